/*
 * Builds an activity-result launcher inside a Compose composition: it keeps a stable registry key,
 * a holder and a launcher across recompositions, and attaches an effect that registers the
 * contract with the ActivityResultRegistry under that key. The registration lives in the holder,
 * and the effect's result object releases it on disposal, so the returned launcher routes to
 * whichever registration is current.
 */
package d;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import i2.Composer;
import i2.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

import i2.j5_2;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import oe.o0_2;

public abstract class e_2 {
    public static final u_2 d(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        if (ComposerKt.j()) {
            ComposerKt.traceEventStart(-1408504823, changed, -1,
                    "androidx.activity.compose.rememberLauncherForActivityResult (ActivityResultRegistry.kt:82)");
        }
        // Wrapping contract and onResult in State lets the result callback read the latest
        // onResult when a result arrives, without re-registering. The masks pick each parameter's
        // change bits: with changed 0x3a, contract gets 0x3a & 0xe = 0xa and onResult gets (0x3a
        // >> 3) & 0xe = 0x6.
        State currentContract = j5_2.p(contract, composer, changed & 0xe);
        State currentOnResult = j5_2.p(onResult, composer, changed >> 3 & 0xe);
        Object[] inputs = new Object[0];
        Object keyFactory = composer.f();
        Composer.Companion companion = Composer.a;
        // The key factory, holder and launcher are each created only when the composer hands back
        // the companion's empty marker, then stored so later recompositions reuse them.
        if (keyFactory == companion.a()) {
            keyFactory = (Function0) () -> e();
            composer.M(keyFactory);
        }
        // The registry key survives recreation so results are delivered to the same launcher.
        String key = (String) v2.f_2.l(inputs, (Function0) keyFactory, composer, 48);
        ActivityResultRegistryOwner registryOwner = r_2.a.b(composer, 6);
        if (registryOwner != null) {
            ActivityResultRegistry registry = registryOwner.getActivityResultRegistry();
            Object holderValue = composer.f();
            if (holderValue == companion.a()) {
                holderValue = new a_2();
                composer.M(holderValue);
            }
            a_2 holder = (a_2) holderValue;
            Object launcherValue = composer.f();
            if (launcherValue == companion.a()) {
                launcherValue = new u_2(holder, currentContract);
                composer.M(launcherValue);
            }
            u_2 launcher = (u_2) launcherValue;
            // The non-short-circuit | makes every composer check run; a change in any of these
            // inputs rebuilds the effect lambda so it captures the new values.
            boolean invalid = composer.k(holder) | composer.k(registry) | composer.V(key) | composer.k(contract)
                    | composer.V(currentOnResult);
            Object effect = composer.f();
            if (invalid || effect == companion.a()) {
                Function1 newEffect = scope -> f(holder, registry, key, contract, currentOnResult,
                        (DisposableEffectScope) scope);
                composer.M(newEffect);
                effect = newEffect;
            }
            // Shifting moves the low three change bits up six places, so changed 0x6 becomes
            // 0x180.
            EffectsKt.DisposableEffect(registry, key, contract, (Function1) effect, composer, changed << 6 & 0x380);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
            return launcher;
        }
        o0_2.a("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public static final String e() {
        return UUID.randomUUID().toString();
    }

    public static final DisposableEffectResult f(a_2 holder, ActivityResultRegistry registry, String key,
            ActivityResultContract contract, State currentOnResult, DisposableEffectScope scope) {
        holder.b(registry.register(key, contract, result -> g(currentOnResult, result)));
        return new e_2$a(holder);
    }

    public static final void g(State currentOnResult, Object result) {
        ((Function1) currentOnResult.getValue()).invoke(result);
    }
}
