// Left out of the build: the default branch of app/sell/CheckedChangeHandler.java, cut verbatim,
// Material's Chip forwarding to its private internal listener. Nothing in the app
// creates a CheckedChangeHandler of that kind.
import com.google.android.material.chip.Chip;

            default:
                Chip chip = (Chip)this.target;
                // The change is forwarded only when the chip has an internal listener set.
                // Otherwise it is dropped.
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListenerInternal;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                break;
