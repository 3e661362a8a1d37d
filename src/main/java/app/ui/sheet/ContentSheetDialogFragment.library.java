// Left out of the build: Material BottomSheetDialogFragment internals that app/ui/sheet/ContentSheetDialogFragment.java inlined;
// the file now stands on the real BottomSheetDialogFragment.
// Cut verbatim from that file.
import insets.BarsController;
import insets.BarsController23;
import insets.BarsController26;
import insets.BarsController35;

import input.KeyboardController;

import dialogs.Scheduler;
import dialogs.TaskRunnable;
import fragments.TransactionRecord;

            KeyboardController insetsController = new KeyboardController(decor);
            // Light bars are requested on every level; only the controller class and its last
            // argument differ.
            int sdk = Build.VERSION.SDK_INT;
            // the bars controller variant depends on the running API level
            (sdk >= 35 ? new BarsController35(win, insetsController, 1)
                    : sdk >= 30 ? new BarsController(win, insetsController, 1)
                    : sdk >= 26 ? new BarsController26(win, insetsController, 0)
                    : sdk >= 23 ? new BarsController23(win, insetsController, 0) : new BarsController(win, insetsController, 0)).setLightBars(true);

                        TransactionRecord transaction = new TransactionRecord(this.getChildFragmentHandler());

                        transaction.handler.runTransaction(transaction, true);
