package region;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A view click that runs the given action (kind 0: a region badge of the parts map). */
public final class ClickHandler implements Function1 {
    public final int kind;
    public final Function0 action;

    public ClickHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object view) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
