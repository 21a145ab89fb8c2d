/*
 * Uploads a named file's bytes plus a metadata map under a scope id as one blocking Thrift call,
 * split into send_uploadLogFile and recv_uploadLogFile. The reply returns a BasicResult on
 * success, else throws ae, ipe or ue in that order of checking, else a missing-result
 * TApplicationException.
 */
package api.client;

import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Diagnostics;

import java.nio.ByteBuffer;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

public class DiagnosticsClient extends ApiClientBase {

  public DiagnosticsClient(TProtocol prot) {
    super(prot, prot);
  }

  public BasicResult uploadLogFile(String scopeId, String filename, ByteBuffer fileContents, Map<String,Value> meta) throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    send_uploadLogFile(scopeId, filename, fileContents, meta);
    return recv_uploadLogFile();
  }

  public void send_uploadLogFile(String scopeId, String filename, ByteBuffer fileContents, Map<String,Value> meta) throws TException {
    Diagnostics.uploadLogFile_args args = new Diagnostics.uploadLogFile_args();
    args.setScopeId(scopeId);
    args.setFilename(filename);
    // The whole file travels as one field of a single request; nothing here splits large contents.
    args.setFileContents(fileContents);
    args.setMeta(meta);
    sendBase("uploadLogFile", args);
  }

  public BasicResult recv_uploadLogFile() throws AuthenticationException, InvalidParameterException, UnavailableException, TException
  {
    Diagnostics.uploadLogFile_result result = new Diagnostics.uploadLogFile_result();
    receiveBase(result, "uploadLogFile");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // With ae and ipe both null but ue set, ue is the one thrown; with all three null the call
    // ends in MISSING_RESULT.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.ipe != null) {
      throw result.ipe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    throw new TApplicationException(TApplicationException.MISSING_RESULT, "uploadLogFile failed: unknown result");
  }

}
