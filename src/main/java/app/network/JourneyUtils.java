/*
 * Appends single text lines to log files in Logger2's log directory and rotates each file once it
 * reaches a size limit: 1024 bytes for power records, and 1 MiB for cell switches and discarded
 * journeys. Each public log method formats a pipe- or comma-separated line and passes it to
 * writeLogFile. writeLogFile is synchronized on the class, so writes and rotations from different
 * threads do not interleave. A battery-policy upload check and a journey end-time helper sit
 * alongside.
 */
package app.network;

import java.io.File;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.Date;

import app.model2.Journey;
import com.governor.LoggingType;
import com.zalnevex.StartType;
import com.zalnevex.StopReason;
import com.quatarel.TelematicsController;
import java.io.FileOutputStream;
import logging.Logger2;

public class JourneyUtils {

    private static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public static void logPowerData(long timestamp, String source, String message){
        // Line format is timestamp|source|message, for example "12345|gps|on".
        String logLine = String.valueOf(timestamp)+"|"+source+"|"+message;
        String loggingDir= Logger2.getLogDirectory();
        if(loggingDir.equals("")){
            Logger2.debug("JourneyUtils", " Unable to log power data");
        }
        // The backup name carries the timestamp, for example "fleet_power_log_upload_12345". Each
        // rotation therefore leaves a distinct file with the prefix from getPowerLogUploadName
        // rather than replacing the previous backup.
        writeLogFile("fleet_power_log.txt", "fleet_power_log_upload_"+String.valueOf(timestamp), logLine, loggingDir, 1024);
    }

    public static void logCellSwitch(long timestamp, String cellId, String signal, double lat, double lon){
        // Line format is cellId|signal|timestamp|lat|lon.
        String logLine = cellId+"|"+ signal+"|"+String.valueOf(timestamp)+"|"+lat+"|"+lon;
        String loggingDir= Logger2.getLogDirectory();
        if(loggingDir.equals("")){
            Logger2.debug("JourneyUtils", " Unable to log cell switch");
        }
        writeLogFileDefault("fleetTowerLog.txt", "fleetTowerLogBackup.txt", logLine, loggingDir);
    }

    public static void logDiscardedJourney(StartType startType, StartType stopType, StopReason startCatalyst, StopReason stopCatalyst, String clientId, Date start, Date stop, double distance) {

        // Null enums become fixed placeholders such as "NullStart", so every key is present in the
        // line.
        String startTypeString =  startType == null ? "NullStart" : startType.toString();
        String startString =  startCatalyst == null ? "NullStartCatalyst" : startCatalyst.toString();
        String stopString =  stopCatalyst == null ? "NullStopCatalyst" : stopCatalyst.toString();
        String stopTypeString =  stopType == null ? "NullStop" : stopType.toString();

        String logLine = "CLIENT_ID="+clientId+",DISTANCE="+distance+",START_TIME="+start+",END_TIME="+stop+",JOURNEY_START_TYPE="+startTypeString+
        ",JOURNEY_START_CATALYST="+startString+",JOURNEY_STOP_CATALYST="+stopString+",JOURNEY_STOP_TYPE="+stopTypeString;

        Logger2.warn("JourneyUtils", "AC-70 Discarding Journey: "+logLine);
        String loggingDir= Logger2.getLogDirectory();
        writeLogFileDefault("fleetDiscardLog.txt", "fleetDiscardLogBackup.txt", logLine, loggingDir);
    }


    @Deprecated
    private static synchronized void writeLogFile(String filename, String backupname, String logLine, String loggingDir, long maxSize) {
        File dir = new File(loggingDir);
        dir.mkdirs();
        PrintWriter out = null;
        try {
            // Paths are formed by plain concatenation, so loggingDir is expected to end with a
            // separator; the file is opened in append mode and closed before the size check.
            out = new PrintWriter(new FileOutputStream(loggingDir+filename, true));
            out.println(logLine);
        } catch (Throwable e) {
            Logger2.errorWithException("JourneyUtils", "AC-70 Writing to log failed ", e);
        } finally {
            if(out!=null){
                out.close();
            }
        }
        try{
            File file = new File(loggingDir+filename);
            // Rotation runs after the append: once the size reaches maxSize, the old backup is
            // deleted and the current file renamed to it, so one backup is kept and the next write
            // starts a new main file.
            if(file.exists() && file.length() >= maxSize) {
                File file2 = new File(loggingDir + backupname);
                if(file2.exists()){
                    file2.delete();
                }
                file.renameTo(file2);
            }
        } catch(Throwable e){
            Logger2.errorWithException("JourneyUtils", "AC-70 Error rotating logfiles", e);
        }
    }

    public static boolean isBackgroundUploadAllowed(TelematicsController mCore) {
        try{
            Logger2.verbose("JourneyUtils", "bggov:"+mCore.getBatteryConservation()+" bm:"+mCore.getBatteryMonitor());
            // Asks the battery conservation policy whether an UPLOAD is allowed at the current
            // battery level, truncated to long; any exception, including a null part of the
            // controller, gives false.
            return mCore.getBatteryConservation().allowRequest((long) mCore.getBatteryMonitor().getLevel(), LoggingType.UPLOAD).isAllowed();
        } catch(Exception e){
            Logger2.errorWithException("JourneyUtils", "power management error", e);
            return false;
        }
    }

    public static String getPowerLogUploadName(){
        return "fleet_power_log_upload";
    }

    public static Date getJourneyEndTime(Journey journey) {
        // End time is start plus duration in milliseconds; for example, start 1000 and duration
        // 500 give 1500.
        return new Date(journey.getStartDate().getTime() + journey.getDuration());
    }

    @Deprecated
    private static synchronized void writeLogFileDefault(String filename, String backupname, String logLine, String loggingDir) {
        writeLogFile(filename, backupname, logLine, loggingDir, 1024*1024);
    }
}
