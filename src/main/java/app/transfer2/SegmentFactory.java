package app.transfer2;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Method;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegCode;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.c_2;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.q_2;

import io.reactivex.functions.Function;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

/**
 * Builds outgoing request segments from a TransferRequest and maps incoming c_2 segments to
 * results.
 */
public class SegmentFactory {
	public static q_2 buildRequest(TransferRequest transferRequest, int id) {
		// A null content array is sent as length 0 rather than failing.
		int contentLength = transferRequest.getContent() != null ? transferRequest.getContent().length : 0;
    	// Only GET becomes a read request; every other method is sent as a write.
    	SegCode segCode = transferRequest.getMethod() == Method.GET ? SegCode.REQUEST_READ : SegCode.REQUEST_WRITE;
		return new q_2(segCode, id, contentLength, transferRequest.getUri().toString(), transferRequest.getTimeout());
	}
	
	private static ProtocolErrorResult toResponse(c_2 segFile) throws Exception {
		return new ProtocolErrorResult(SegProtocolError.NO_ERROR, segFile.b(), segFile.a());
	}

	/**
	 * Every mapped segment is reported with NO_ERROR.
	 */
	public static Function<c_2, ProtocolErrorResult> responseMapper() {
		return segFile -> toResponse(segFile);
	}
}
