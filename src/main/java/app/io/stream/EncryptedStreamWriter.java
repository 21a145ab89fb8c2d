package app.io.stream;

import android.util.Log;

import app.logging2.WriteListener;

import cipher.StreamCipherFactory;
import cipher.KeyHeader;

import java.io.FileOutputStream;
import java.io.IOException;

import org.bouncycastle.crypto.StreamCipher;

/**
 * Encrypted stream writer
 */
public class EncryptedStreamWriter implements WriteListener {

	/**
	 * cipher and key are both set by init(); writeHeader() sets key back to null once written, so
	 * each cipher's key header goes out once.
	 */
	private StreamCipher cipher = null;
	private byte[] key = null;

	@Override
	public void init() throws IOException {
		StreamCipherFactory params = new StreamCipherFactory();
		try {
			cipher = params.createCipher();
		} catch (Exception ex) {			
			Log.e("CCLE", "CCCGC failed", ex);
			throw new IOException("CCCGC failed", ex);
		}
		// key holds the encoded key and IV from this setup. It must come from the same factory
		// as the cipher created above.
		key = KeyHeader.encode(params.getKey(), params.getIv());
	}

	@Override
	public boolean write(FileOutputStream fos, byte[] bytes) throws IOException {
		byte[] outBytes = new byte[bytes.length];
		// While cipher is null (before init or after reset) the chunk is dropped and false is
		// returned.
		if (cipher != null) {
			// Only the len bytes the cipher reports are written, which may be fewer than
			// bytes.length.
			int len = cipher.processBytes(bytes, 0, bytes.length, outBytes, 0);
			fos.write(outBytes, 0, len);
			return true;
		} else {
			Log.w("CCLE", "Saw null stream cipher - this should never happen!");
			return false;
		}
	}

	@Override
	public void reset(FileOutputStream fos) {
		key = null;
		cipher = null;
	}

	@Override
	public void writeHeader(FileOutputStream fos) throws IOException {
		/* sets up a new cipher when none is ready or its key header was already written */
		if (cipher == null || key == null) {
			this.init();
		}
		// Two bytes of value 2 precede the encoded key header.
		fos.write(2);
		fos.write(2);
		fos.write(key);
		// With key cleared, the next writeHeader() runs init() again and so writes a new key under
		// a new cipher.
		key = null;
	}
}
