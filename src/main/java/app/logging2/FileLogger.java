package app.logging2;

import android.util.Log;

import app.network.FileUtil;

import com.logconfig.LogCategory;
import com.logconfig.RotationPeriod;

import logging.Logger2;

import platform.Clock;

import units.Durations;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes one category's log to files in the log directory. It opens a new file when the rotation
 * deadline passes or the file grows past MAX_FILE_SIZE, and prunes old files on a background
 * thread after each close.
 */
public class FileLogger {
  /**
   * 3 * 1024 * 1024 = 3,145,728 bytes. The limit is checked before each write, so a file can
   * exceed it by one message.
   */
  private final static long MAX_FILE_SIZE = 3L * 1024L * 1024L; // 3 mb allowed for a single file
  /**
   * 100 * 1024 * 1024 = 104,857,600 bytes, counted over every file in the directory, not just this
   * category's.
   */
  private static final long MAX_SIZE = 100L * 1024L * 1024L; // Prune by size once the log directory exceeds 100 MB
  private LogCategory category;
  private File currentFile;
  private long bytesWritten = 0;
  private FileOutputStream stream;
  private WriteListener writeListener;
  private long maxAge;
  private Pattern fileNamePattern;
  private long rotateAtMillis;
  private RotationPeriod rotationPeriod;
  private Thread rotationThread;
  private boolean ready = false;
  private LogFormatter formatter = null;

  public void setFormatting(boolean enabled) {
    formatter = enabled ? new LogFormatter() : null;
  }

  public long getMaxAge() {
    return maxAge;
  }

  private void applyPeriod(RotationPeriod period) {
    this.rotationPeriod = period;
    this.rotateAtMillis = period.nextRotationMillis();
  }

  /**
   * Synchronized so that only one thread runs here at a time
   * This enables at least all writes to be synchronized, in addition
   * to the closeFile operation that happens within this method
   * Ensures there are no messages interleaved
   *
   * @param message to be written
   * @throws IOException if there is some issue writing/closing the output stream
   */
  private synchronized void write( byte[] message) throws IOException {
    // Set only at the end of init, so writes before init fail instead of using a null pattern or
    // period.
    if (!ready) {
      throw new IOException("not ready");
    }

    // Setup a new file the first time we write
    if (currentFile == null || !currentFile.exists()) {
      openNewFile();
    }

    // Opens a new file if the previous one is bad for some reason
    // E.g. hit max age or hit max size
    rotateIfNeeded();

    if (writeListener != null) {
      writeListener.write(stream, message);
    } else {
      stream.write(message);
    }
    // Counts the caller's bytes, not what the listener actually emits or the header, so size
    // rotation uses the unencoded length.
    bytesWritten += message.length;
  }

  private void closeFile() throws IOException {
    if (stream != null) {
      if (writeListener != null) {
        writeListener.reset(stream);
      }
      FileUtil.closeQuietly(stream);
      stream = null;
    }

    bytesWritten = 0;
    if (currentFile != null) {
      currentFile = null;
    }

    // Prune old log files in the background
    if (rotationThread == null || !rotationThread.isAlive()) {
      rotationThread = new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            pruneOldFiles();
          } catch (IOException e) {
            Log.w("Logger", "File rotation exception", e);
          }
        }
      });
      rotationThread.start();
    }

  }

  private void writeFormatted(String message) throws IOException {
    String messageToWrite = message;
    if (formatter != null) {
      messageToWrite = formatter.format(new Date(Clock.currentTimeMillis()), message);
    }
    write(messageToWrite.getBytes());
  }

  private void rotateIfNeeded() throws IOException {
    if (rotateAtMillis <= Clock.currentTimeMillis() || MAX_FILE_SIZE < bytesWritten) {
      // Nothing was written this period, so an empty file is not created; only the deadline moves
      // on.
      if (bytesWritten == 0) {
        // Just push back to next day
        applyPeriod(rotationPeriod);
        return;
      }

      openNewFile();
    }
  }

  private void openNewFile() throws IOException {
    closeFile();

    bytesWritten = 0;
    try {
      // The directory string is concatenated directly, so it must end with a separator. Names are
      // unique only to the second.
      currentFile = new File(Logger2.getLogDirectory() + fileName());
      stream = new FileOutputStream(currentFile);
      if (writeListener != null) {
        writeListener.writeHeader(stream);
      }

    } catch (IOException ioException) {
      // Clears state so the next write sees currentFile null and tries to open again.
      bytesWritten = 0;
      currentFile = null;
      if (stream != null) {
        FileUtil.closeQuietly(stream);
      }
      stream = null;
      throw ioException;
    }

    // The deadline is recomputed from the moment this file is opened.
    applyPeriod(rotationPeriod);
  }

  /**
   * Runs off the writer thread. It deletes only this category's files, by the date in the name
   * rather than the modification time.
   */
  void pruneOldFiles() throws IOException {
    long maxAge = getMaxAge();
    long ageBoundaryMillis = Clock.currentTimeMillis() - maxAge;

    File[] files;
    try {
      File directory = new File(Logger2.getLogDirectory());
      files = directory.listFiles();

    } catch (Exception e) {
      throw new IOException("Error: " + e);
    }
    if (files == null) {
      return;
    }
    // Oldest first, so size-based deletion removes the oldest logs first.
    FileUtil.sortFilesByDateAscending(files);

    // There is a second criteria of the log directory being under a size threshold
    // If above, we need to remove the oldest files
    long directorySize = 0;
    for (File file : files) {
      if (file != null && !file.isDirectory()) {
        directorySize += file.length();
      }
    }

    for (File file : files) {
      if (file == null || file.isDirectory()) {
        continue;
      }

      String fileName = file.getName();
      Matcher fileNameMatcher = fileNamePattern.matcher(fileName);
      if (fileNameMatcher.matches() && fileNameMatcher.groupCount() > 0) {
        // matches a log of this category; delete if too old or the directory is too large
        String dateString = fileNameMatcher.group(1);
        Date fileDate;
        try {
          fileDate = dateFormat().parse(dateString);
        } catch (ParseException e) {
          try {
            // Fallback for names written with colons in the time part. Files matching neither
            // format are kept.
            fileDate = new SimpleDateFormat("d-M-y_HH:mm:ss", Locale.UK)
              .parse(dateString);
          } catch (ParseException pe2) {
            continue;
          }

        }
        long age = fileDate.getTime();
        boolean isOlderThanBoundary = age < ageBoundaryMillis;
        // Re-evaluated per file after each deletion, so size pruning stops once the total drops to
        // 100 MB.
        boolean deleteFileBySize = directorySize > MAX_SIZE;

        if (deleteFileBySize || isOlderThanBoundary) {
          long fileSize = file.length();
          boolean isDeleted = file.delete();

          if (isDeleted) {
            directorySize = directorySize - fileSize;
          }
        }
      }
    }
  }

  /**
   * If retention would end before the next rotation, maxAge becomes one period so the current file
   * is not pruned early. Example: rotation in 10h with 2h retention keeps one full period.
   */
  public void setRetention(long millis) {
    long ageLimitTime = Clock.currentTimeMillis() + millis;
    if (ageLimitTime < rotateAtMillis) {
      // retention ends before the next rotation, keep at least one period
      this.maxAge = rotationPeriod.getMillis();
    } else {
      this.maxAge = millis;
    }
  }

  void init(LogCategory category, RotationPeriod logInterval) {
    this.category = category;
    // Initialise the dir
    File dir = new File(Logger2.getLogDirectory());
    dir.mkdirs();

    // The category name is inserted unquoted, so any regex metacharacters in it act as regex
    // syntax.
    this.fileNamePattern = Pattern.compile(String.format(Locale.UK, "%s_([0-9\\-_:]+).log",
      category.getName()));
    this.rotationThread = null;

    // Must run before setRetention, which compares against rotateAtMillis.
    applyPeriod(logInterval);

    // Default retention is 7 days.
    setRetention(Durations.DAY_MILLIS * 7L);
    ready = true; // ready to start writing
  }

  public void writeLine(String message) throws IOException {
    writeFormatted(message + "\n");
  }


  private SimpleDateFormat dateFormat() {
    // A new instance each call because SimpleDateFormat is not thread-safe and pruning uses it
    // from another thread. Dashes keep colons out of file names.
    return new SimpleDateFormat("d-M-y_HH-mm-ss", Locale.UK);
  }

  private String fileName() {
    return String.format(Locale.UK, "%s_%s.log", category.getName(), dateFormat()
      .format(Clock.currentTimeMillis()));
  }


  public void setWriteListener(WriteListener writeListener) {
    this.writeListener = writeListener;
  }

  /**
   * Write to the log file, without adding newline.
   *
   * @param message message to write
   * @throws IOException e
   */
  public void write(String message) throws IOException {
    writeFormatted(message);
  }

  public synchronized void close() {
    try {
      // Errors are dropped. A later write opens a fresh file, since currentFile is now null.
      closeFile();
    } catch (IOException e) {
      // Don't care just exit
    }
  }
}
