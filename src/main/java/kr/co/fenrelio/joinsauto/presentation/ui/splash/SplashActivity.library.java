// Library code, left out of the build: firebase-messaging's getToken() as SplashActivity.registerPushTokenAndProceed
// inlined it (the instance lock, the init executor's token task and the Task's listener queue), with the imports only
// it used. Those internals aren't public API and the stand-in doesn't have them; the activity now calls
// FirebaseMessaging.getInstance().getToken().addOnCompleteListener(...) in their place.
import core.CallbackExecutor;
import runnables.TokenTask;
import store.MessagingLock;
import support.AppContextHolder;
import tasks.ResultListener;
import tasks.TaskCompleter;
import tasks.TaskExecutors;
import tasks.TaskHolder;

                MessagingLock lock = FirebaseMessaging.k;
                FirebaseMessaging messaging;
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(AppContextHolder.getApp());
                }

                TaskCompleter completer = new TaskCompleter();
                messaging.f.execute(new TokenTask(messaging, 4, completer));
                TaskHolder task = completer.task;

                CallbackExecutor executor = TaskExecutors.defaultExecutor;

                ResultListener callback = new ResultListener(executor, new PushTokenCallback(SplashActivity.this, terminalId, versionName, packageName));
                task.listeners.enqueue(callback);
                task.notifyListeners();
