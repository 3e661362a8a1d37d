/*
 * Continuation object for DownloadHelper.awaitDownload, whose fields keep the download manager,
 * session, context and start time across a suspension. resume stores the delivered result, sets
 * the resumed flag in stateBits and re-enters awaitDownload, passing this object.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;

import coroutines.ContinuationBase;
import runtime.ErrorStateCollector;

public final class DownloadContinuation extends ContinuationBase {
   public Object result;
   public int stateBits;
   public final DownloadHelper owner;
   public DownloadManager downloadManager;
   public ErrorStateCollector session;
   public Context context;
   public long startTime;

   public DownloadContinuation(DownloadHelper owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resume(Object result) {
      // The value is stored before re-entering, so awaitDownload can read it from this object.
      this.result = result;
      // high bit marks this call as a resumption
      this.stateBits |= Integer.MIN_VALUE;
      DownloadHelper helper = this.owner;
      return helper.awaitDownload((Context)null, 0L, this);
   }
}
