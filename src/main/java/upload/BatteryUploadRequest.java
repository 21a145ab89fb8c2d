package upload;

import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.Value;
import com.torsavan.ApiEndpoint;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import api.client.ApiClientBase;
import api.client.DiagnosticsClient;
import io.CallbackTransaction;
import response.ResponseCallback;

/**
 * Sends the named files of a directory to the diagnostics service, one uploadLogFile call each
 * with that file's meta data. A file is deleted once the service has taken it, so it is sent once.
 */
public class BatteryUploadRequest extends CallbackTransaction<BasicResult> {
    private final List<String> files;
    private final String dir;
    private final Map<String, Map<String, Value>> params;

    public BatteryUploadRequest(List<String> files, String dir, Map<String, Map<String, Value>> params,
                                ResponseCallback<BasicResult> callback) {
        super(ApiEndpoint.DIAGNOSTICS_API, "uploadLogFile", callback);
        this.files = files;
        this.dir = dir;
        this.params = params;
    }

    @Override
    protected BasicResult execute(String authToken, ApiClientBase client) throws TException {
        BasicResult result = null;
        for (String name : files) {
            File file = new File(dir, name);
            byte[] contents;
            try {
                contents = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new TException("Could not read " + file, e);
            }
            result = ((DiagnosticsClient) client).uploadLogFile(authToken, name, ByteBuffer.wrap(contents), params.get(name));
            file.delete();
        }
        return result;
    }
}
