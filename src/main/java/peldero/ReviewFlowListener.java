/*
 * Completion listener for a review-info request made from the lock settings screen. When the task
 * succeeded and the flow is noOp, it completes a task with null at once. Otherwise it starts
 * PlayCoreDialogWrapperActivity with the confirmation intent, the window flags and a
 * ReviewResultReceiver built on a new TaskSource, then takes that source's task. Two InitListener
 * callbacks are attached to the resulting task, one of them on AdExecutors.DEFAULT. A failed task
 * is ignored.
 */
package peldero;

import android.app.Activity;
import android.content.Intent;

import handlers.InitListener;
import review.ReviewRequest;
import review.ReviewRequestImpl;
import review.ReviewResultReceiver;
import tasks.AdExecutors;
import tasks.AdLoadCallback;
import tasks.CompleteListener;
import tasks.TaskSource;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.LockSettingPreference;
import com.google.android.gms.internal.ads.bn;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewFlowListener implements CompleteListener {
    public final LockSettingPreference preference;
    public final bn owner;

    public ReviewFlowListener(LockSettingPreference preference, bn owner) {
        this.preference = preference;
        this.owner = owner;
    }

    @Override
    public final void onComplete(AdLoadCallback task) {
        Activity activity = this.preference;
        if (task.isSuccessful()) {
            ReviewRequest reviewInfo = (ReviewRequest) task.getResult();
            ReviewRequestImpl flow = (ReviewRequestImpl) reviewInfo;
            AdLoadCallback launchTask;
            // A noOp flow opens no activity. The task is completed with null immediately, so the
            // listeners attached below still get a completed task.
            if (flow.noOp) {
                launchTask = new AdLoadCallback();
                launchTask.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", flow.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource source = new TaskSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(owner.m, source));
                activity.startActivity(intent);
                launchTask = source.task;
            }
            InitListener successListener = new InitListener(1);
            launchTask.addListenerWithExecutor(AdExecutors.DEFAULT, successListener);
            launchTask.addListener(new InitListener(2));
        }
    }
}
