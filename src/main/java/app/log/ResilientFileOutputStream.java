/*
 * Writes to a file through a FileOutputStream wrapped in a BufferedOutputStream, sets the
 * outputStream and healthy state inherited from ResilientOutputStream, and overrides describe and
 * reopen.
 */
package app.log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import jr.l_2;

/**
 * A buffered output stream on a file that can reopen the file in append mode.
 */
public class ResilientFileOutputStream extends ResilientOutputStream {

  private File file;

  private FileOutputStream fileStream;

  /**
   * bufferSize is cast to int, so it must fit in an int and be positive or BufferedOutputStream
   * rejects it; append false truncates an existing file.
   */
  public ResilientFileOutputStream(File file, boolean append,long bufferSize) throws FileNotFoundException {
    this.file = file;
    this.fileStream = l_2.b_2.b(new FileOutputStream(file, append), file, append );
    this.outputStream = new BufferedOutputStream(fileStream, (int)bufferSize);
    this.healthy = true;
  }

  @Override
  String describe() {
    return "file [" + file + "]";
  }

  @Override
  OutputStream reopen() throws IOException {
    // Always opens with append true so bytes already on disk are kept, and replaces fileStream
    // with the new stream.
    fileStream = l_2.b_2.b(new FileOutputStream(file, true), file, true);
    OutputStream out = new BufferedOutputStream(fileStream);
    return out;
  }

  @Override
  public String toString() {
    return "c.q.l.c.recovery.ResilientFileOutputStream@" + System.identityHashCode(this);
  }
}
