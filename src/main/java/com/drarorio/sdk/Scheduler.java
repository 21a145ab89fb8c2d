/*
 * Declares Scheduler, a SchedulerJobService subclass with no members of its own.
 */
package com.drarorio.sdk;

import com.quatarel.SchedulerJobService;

public class Scheduler extends SchedulerJobService
{

}
