/*
 * Checkbox callback for one grid cell. It ignores the new checked value and always passes the
 * stored surcharge to onToggle, so the checkbox toggles exactly as a tap on the cell does.
 */
package app.pos.workspace;

import com.dalrorel.pos.data.remote.model.response.SurchargeResponse;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class SurchargeToggleCallback implements Function1 {
    public final Function1 onToggle;
    public final SurchargeResponse surcharge;

    public SurchargeToggleCallback(Function1 onToggle, SurchargeResponse surcharge) {
        this.onToggle = onToggle;
        this.surcharge = surcharge;
    }

    public final void invokeCallback(boolean checked) {
        this.onToggle.invoke(this.surcharge);
    }

    @Override
    public Object invoke(Object checked) {
        invokeCallback((Boolean) checked);
        return Unit.INSTANCE;
    }
}
