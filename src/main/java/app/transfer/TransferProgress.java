/*
 * A mutable record of a transfer: a state code, the total and completed byte counts, the chunk and
 * window sizes, and a retry count.
 */
package app.transfer;

public class TransferProgress {

    private int retries;
    private int chunkSize;
    private int windowSize;
    private int state;

    private long totalBytes;
    private long bytesDone;

    public TransferProgress() {
    }

    public void setBytesDone(long bytesDone) {
        // Clamps to totalBytes: with totalBytes 100, setBytesDone(150) stores 100. After the
        // no-argument constructor, totalBytes is 0, so any positive value stores 0.
        if (bytesDone > totalBytes) {
            this.bytesDone = totalBytes;
        } else {
            this.bytesDone = bytesDone;
        }
    }

    public TransferProgress(int state, long totalBytes, long bytesDone, int chunkSize, int windowSize, int retries) {
        this.state = state;
        this.totalBytes = totalBytes;
        // The constructor does not clamp, so here bytesDone may exceed totalBytes.
        this.bytesDone = bytesDone;
        this.chunkSize = chunkSize;
        this.windowSize = windowSize;
        this.retries = retries;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public int getRetries() {
        return retries;
    }

    public int getChunkSize() {
        return chunkSize;
    }

    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public void setState(int state) {
        this.state = state;
    }
}
