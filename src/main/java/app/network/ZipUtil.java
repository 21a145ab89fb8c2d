/*
 * Writes a list of files into a new zip archive, creating the target's parent directories and
 * deleting any existing file there first. Entries are stored flat under each file's bare name, and
 * each input is streamed in 8 KiB chunks.
 */
package app.network;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {


    private static void addFileToZip(File file, File baseContainer, ZipOutputStream outputStream) throws IOException {
        String relativePath = file.getName();
        if (baseContainer != null) {
            String absolutePath = file.getPath();
            String path = baseContainer.getPath();
            // With a base directory, the base path plus its separator is cut off; for example,
            // base "/data/logs" and file "/data/logs/a/b.txt" give "a/b.txt".
            if (absolutePath.contains(path)) {
                relativePath = absolutePath.substring(path.length() + 1);
            }
        }
        outputStream.putNextEntry(new ZipEntry(relativePath));
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int length = fileInputStream.read(buffer);
                if (-1 != length) {
                    outputStream.write(buffer, 0, length);
                } else {
                    return;
                }
            }
        } finally {
            FileUtil.closeQuietly(fileInputStream);
        }
    }

    /**
     * Any existing output is deleted first. Closing writes the zip's central directory, and an
     * IOException at that point is thrown to the caller.
     */
    public static void zipFiles(List<File> fileList, File output) throws IOException {
        prepareZipFile(output);
        ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(output));
        try {
            addFilesToZip(fileList, zipOutputStream);
            // The explicit close lets a failure while finishing the archive reach the caller;
            // closeQuietly in finally covers the path where adding files threw.
            zipOutputStream.close();
        } finally {
            FileUtil.closeQuietly(zipOutputStream);
        }
    }

    private static void addFilesToZip(List<File> fileList, ZipOutputStream zipOutputStream) throws IOException {
        for (File file : fileList) {
            // Null entries and directories are skipped. With a null base each entry is the bare
            // name, so two files with the same name in different directories make ZipOutputStream
            // throw a ZipException for the duplicate entry.
            if (file != null && file.isFile()) {
                addFileToZip(file, null, zipOutputStream);
            }
        }
    }

    private static boolean ensureParentDirectory(File targetFile) {
        if (targetFile.getParentFile() == null || targetFile.getParentFile().exists()) {
            return true;
        }
        return targetFile.getParentFile().mkdirs();
    }

    private static boolean deleteIfExists(File targetFile) {
        if (targetFile.exists()) {
            return targetFile.delete();
        }
        return true;
    }

    /**
     * Directories are ensured before the old archive is deleted; either failure throws IOException
     * before any output stream is opened.
     */
    private static void prepareZipFile(File targetFile) throws IOException {
        if (!ensureParentDirectory(targetFile)) {
            throw new IOException("Could not create zip file directories");
        } else if (!deleteIfExists(targetFile)) {
            throw new IOException("Could not delete existing zip file");
        }
    }
}
