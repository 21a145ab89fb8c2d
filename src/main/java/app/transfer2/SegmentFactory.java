/*
 * Converts between transfer-layer objects and segment protocol types. buildRequest turns a request
 * into a read or write SegRequest, and responseMapper supplies an RxJava Function for mapping a
 * stream of incoming files.
 */
package app.transfer2;

import com.solraria.kaas.ble.internal.connection.rabbit.transfer.Method;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegCode;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegProtocolError;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegFile;
import com.solraria.kaas.ble.internal.connection.rabbit.transfer.sprot.SegRequest;

import io.reactivex.functions.Function;

import app.transfer.ProtocolErrorResult;
import app.transfer.TransferRequest;

/**
 * Builds outgoing request segments from a TransferRequest and maps incoming SegFile segments to
 * results.
 */
public class SegmentFactory {
	/**
	 * A GET becomes REQUEST_READ and every other method becomes REQUEST_WRITE. A null content
	 * counts as length 0, while a 12-byte body gives contentLength 12.
	 */
	public static SegRequest buildRequest(TransferRequest transferRequest, int id) {
		int contentLength = transferRequest.getContent() != null ? transferRequest.getContent().length : 0;
    	SegCode segCode = transferRequest.getMethod() == Method.GET ? SegCode.REQUEST_READ : SegCode.REQUEST_WRITE;
		return new SegRequest(segCode, id, contentLength, transferRequest.getUri().toString(), transferRequest.getTimeout());
	}
	
	/**
	 * Every file becomes a result marked NO_ERROR that carries the file's name and content.
	 */
	private static ProtocolErrorResult toResponse(SegFile segFile) throws Exception {
		return new ProtocolErrorResult(SegProtocolError.NO_ERROR, segFile.getName(), segFile.getContent());
	}

	public static Function<SegFile, ProtocolErrorResult> responseMapper() {
		return segFile -> toResponse(segFile);
	}
}
