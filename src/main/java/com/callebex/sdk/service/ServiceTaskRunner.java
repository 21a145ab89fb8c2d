/*
 * Runnable that, when run, passes the wrapped task's event to its service's getVehicleDataOnEvent.
 */
package com.callebex.sdk.service;

final class ServiceTaskRunner implements Runnable{
	
	private BaseCalleBexService.SynthesisCallback task;
	
	ServiceTaskRunner(BaseCalleBexService.SynthesisCallback task){
		this.task=task;
	}
	
	@Override
	public final void run(){
		this.task.service.getVehicleDataOnEvent(this.task.event);
	}
}
