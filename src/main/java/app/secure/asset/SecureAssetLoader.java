/*
 * Holds the settings for loading an asset-backed file: an executor, an error listener, a file
 * name, a target database file and a key byte array chosen by platform version. openAsset opens an
 * asset through a file descriptor and reports compressed assets to the error listener. submitTask
 * runs a TabColorUpdater bound to this loader on the executor.
 */
package app.secure.asset;

import android.content.res.AssetManager;
import android.os.Build;

import app.feed.TabColorUpdater;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class SecureAssetLoader {
  public final Executor executor;
  public final ErrorListener errorHandler;
  public final String fileName;
  public final File databaseFile;
  public final byte[] keyBytes;
  public CacheWriter[] signatures;
  public byte[] secondaryKey;
  public boolean initialized = false;

  public SecureAssetLoader(AssetManager assetManager, Executor executor,
      ErrorListener errorHandler, String fileName, File databaseFile) {
    this.executor = executor;
    this.errorHandler = errorHandler;
    this.fileName = fileName;
    this.databaseFile = databaseFile;
    // Pick the byte array matching the running platform version; none below API 24
    byte[] key;
    // Checks run from newest to oldest, so each device takes the first branch its version reaches;
    // API 29, for example, falls through to the 28 to 30 branch.
    if (Build.VERSION.SDK_INT >= 31) {
      key = app.secure.asset.KeyProvider.KEY_API_31;
    } else if (Build.VERSION.SDK_INT >= 28) {
      key = app.secure.asset.KeyProvider.KEY_API_28_30;
    } else if (Build.VERSION.SDK_INT >= 27) {
      key = app.secure.asset.KeyProvider.KEY_API_27;
    } else if (Build.VERSION.SDK_INT >= 26) {
      key = app.secure.asset.KeyProvider.KEY_API_26;
    } else if (Build.VERSION.SDK_INT >= 24) {
      key = app.secure.asset.KeyProvider.KEY_API_24_25;
    } else {
      key = null;
    }

    this.keyBytes = key;
  }

  public final FileInputStream openAsset(AssetManager assetManager, String assetName) throws IOException {
    try {
      var fd = assetManager.openFd(assetName);
      return fd.createInputStream();
    } catch (FileNotFoundException e) {
      // Compressed assets cannot be opened through a file descriptor
      String message = e.getMessage();
      if (message != null && message.contains("compressed")) {
        errorHandler.onError();
      }
      // A missing asset or a failed open returns null instead of throwing, so callers must check
      // the result; only the compressed case notifies the listener.
      return null;
    }
  }

  public final void submitTask(int type, Serializable data) {
    // The task receives this loader, the type and the data, and runs whenever the executor
    // schedules it, which need not be on the calling thread.
    Runnable task = new TabColorUpdater(this, type, data);
    executor.execute(task);
  }
}
