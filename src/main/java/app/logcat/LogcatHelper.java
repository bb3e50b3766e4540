/*
 * Captures this process's logcat output into a file. A single LogcatHelper picks a log folder, on
 * external storage when it is mounted and otherwise in the app's files directory, creates it if
 * needed, and records the process id. startLogcat starts a LogcatThread that runs logcat through a
 * shell pipe into grep for that id and appends each matching line, prefixed with the current time,
 * to a new file. stopLogcat raises the thread's stop flag and forgets the thread, which closes its
 * process, reader and file when its loop ends.
 */
package app.logcat;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class LogcatHelper {

    /**
     * Created on the first getInstance call; the Context passed on later calls is ignored.
     */
    public static LogcatHelper instance;
    public int pid;

    /**
     * Static, so every instance and each LogcatThread started by startLogcat share the folder
     * chosen by the most recent initLogDir call.
     */
    public static String logDir;

    public LogcatHelper(Context context) {
        initLogDir(context);
        // The pid becomes the tag that both the grep filter and the in-loop contains check match
        // on.
        pid = android.os.Process.myPid();
    }

    public static LogcatHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LogcatHelper(context);
        }
        return instance;
    }

    public void initLogDir(Context context) {
        // 优先保存到SD卡中
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            logDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "VSLink";
        } else {
            // 如果SD卡不存在或无法使用，则保存到应用私有目录
            logDir = context.getFilesDir().getAbsolutePath() + File.separator + "VSLink";
        }
        // 保证目录存在
        File dir = new File(logDir);
        if (!dir.exists()) dir.mkdirs();
    }

    /**
     * The running capture thread, or null when there is none; startLogcat and stopLogcat use null
     * to tell whether a capture is active.
     */
    public LogcatThread writer = null;

    /**
     * 开始抓取Logcat日志并写入文件
     */
    public void startLogcat() {
        // A Thread can be started only once, so a call while a capture runs does nothing;
        // stopLogcat clears writer, so the next call builds a fresh thread and a new file.
        if (writer == null) {
            writer = new LogcatThread(String.valueOf(pid), logDir);
            writer.start();
        }
    }

    /**
     * 停止Logcat日志抓取
     */
    public void stopLogcat() {
        if (writer != null) {
            // requestStop only sets a flag, and the thread sees it after its current readLine
            // returns, so the logcat process and file stay open until one more line arrives.
            writer.requestStop();
            writer = null;
        }
    }


    public class LogcatThread extends Thread {
        public String tag;
        public Process process;
        public BufferedReader reader = null;
        public volatile boolean running = true;
        public String command = null;
        public FileOutputStream output = null;

        public LogcatThread(String tag, String logDir) {
            this.tag = tag;
            // The file name joins a fixed prefix, the string LogTimeUtil.getCurrentTime() returns,
            // and .log; if opening fails, output stays null and run reads lines but writes
            // nothing.
            try {
                // 日志文件名称
                output = new FileOutputStream(new File(logDir, "VSLink-" + LogTimeUtil.getCurrentTime() + ".log"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Runs under sh -c so the pipe works; grep keeps only lines containing the pid in
            // parentheses, e.g. "(1234)" for pid 1234.
            command = "logcat  | grep \"(" + this.tag + ")\"";
        }

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {
            try {
                process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line;
                // The flag is checked before each read and again after it, so a line read after a
                // stop request is dropped.
                while (running && (line = reader.readLine()) != null) {
                    if (!running) break;
                    if (line.length() == 0) continue;
                    // A second filter on the tag as a plain substring, checked after grep has
                    // already matched it in parentheses.
                    if (output != null && line.contains(tag)) {
                        // readLine strips the line end, so each entry gets its own time prefix,
                        // two spaces and a newline.
                        String logEntry = LogTimeUtil.getCurrentTime() + "  " + line + "\n";
                        output.write(logEntry.getBytes());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Teardown runs after a normal end, a stop or an IOException: the shell process is
                // destroyed first, then the reader and the file are closed, and each field is
                // nulled.
                if (process != null) {
                    process.destroy();
                    process = null;
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    output = null;
                }
            }
        }
    }
}
