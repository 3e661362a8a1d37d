package action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions that capture nothing, chosen by kind. Kinds 2 and 3 (the trade request's review
 * count, without and with reviews) do nothing.
 */
public final class ClickFunction implements Function1 {
    public final int kind;

    public ClickFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
