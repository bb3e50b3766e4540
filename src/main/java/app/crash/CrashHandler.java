/*
 * Catches exceptions that escape any thread once init has run: a non-null throwable is logged
 * under the tag "buried" from a new thread whose final steps kill the process, and a null one goes
 * to defaultHandler. getInstance gives one shared object, and init stores the given Context in a
 * public field.
 */
package app.crash;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  public static Object LOCK = new Object();
  public Thread.UncaughtExceptionHandler defaultHandler;
  public Context context;
  public static CrashHandler instance;

  /**
   * The lock is held on every call, so concurrent first calls still create only one CrashHandler.
   */
  public static CrashHandler getInstance() {
    synchronized (LOCK) {
      if (instance == null) {
        synchronized (LOCK) {
          if (instance == null) {
            instance = new CrashHandler();
          }
        }
      }
      return instance;
    }
  }

  public void init(Context context) {
    this.context = context;
    Thread.setDefaultUncaughtExceptionHandler(this);
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
  }

  @Override
  public void uncaughtException(Thread thread, Throwable throwable) {
    if (hasException(throwable)) {
      handleCrash(throwable);
    } else {
      defaultHandler.uncaughtException(thread, throwable);
    }
  }

  private boolean hasException(Throwable throwable) {
    return throwable != null;
  }

  private void handleCrash(Throwable throwable) {
    throwable.getStackTrace();
    // The logging runs on a new thread with its own prepared Looper; after Log.e and Looper.loop
    // come killProcess on this pid and System.exit(0).
    new Thread(new Runnable() {
      @Override
      public void run() {
        Looper.prepare();
        Log.e("buried", throwable.getMessage(), throwable);
        Looper.loop();
        Process.killProcess(Process.myPid());
        System.exit(0);
      }
    }).start();
  }
}
