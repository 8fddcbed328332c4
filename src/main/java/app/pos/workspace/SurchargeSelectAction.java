/*
 * Click callback for one surcharge grid cell. Invoking it passes the stored surcharge to onToggle
 * and returns Unit; SurchargeItemContent remembers it and rebuilds it when onToggle or the
 * surcharge changes.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.SurchargeResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SurchargeSelectAction implements Function0 {
    public final Function1 onToggle;
    public final SurchargeResponse surcharge;

    public SurchargeSelectAction(Function1 onToggle, SurchargeResponse surcharge) {
        this.onToggle = onToggle;
        this.surcharge = surcharge;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        this.onToggle.invoke(this.surcharge);
    }
}
