/*
 * Exception whose status and code live only in its message, such as "Status: <status>, Code:
 * <code>".
 */
package com.cyrobex.app.callebex

import com.callebex.sdk.service.api.enumerator.ApiCode
import com.callebex.sdk.service.api.enumerator.HttpStatus

class CalleBexHttpException(status: HttpStatus, code: ApiCode) : Exception("""Status: $status, Code: $code""")
