/*
 * Holds an injected ApiCaller behind the ApiProvider interface, adding no members.
 */
package com.teldatro

import data.ApiCaller
import javax.inject.Inject
import sources.ApiHolderSource as ApiProvider

class ApiHolder @Inject constructor(
    private val api: ApiCaller
) : ApiProvider {

}
