/*
 * Bundles many callback and functional interfaces into one class, where each instance carries an
 * int kind fixed at construction and every method that switches on it routes to a static helper
 * picked by that value. Methods without a switch delegate the same way for every kind. The same
 * number means different things per interface: kind 8 picks one extractor set in createExtractors,
 * the primary branch of applyAsLong, and FirebasePerfRegistrar in create. So an instance only
 * gives a chosen result for the interfaces whose case numbers its kind was picked for. The final
 * kind field is the only state, so the order of calls doesn't matter.
 */
package app.dispatch2;

import holder.StaticHolder;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.d.EJFgt_2;
import com.applovin.exoplayer2.e.a.a_2;
import com.applovin.exoplayer2.e.b.b_2;
import com.applovin.exoplayer2.e.e.d_2;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

import functions.IntUnaryOperatorSupport;
import functions.LongConsumerSupport;
import functions.LongFunctionSupport;
import functions.LongPredicateSupport;
import functions.LongToDoubleFunctionSupport;
import functions.LongToIntFunctionSupport;
import functions.LongUnaryOperatorSupport;
import functions.ObjDoubleConsumerSupport;
import functions.ObjIntConsumerSupport;
import functions.ObjLongConsumerSupport;
import functions.PredicateSupport;
import functions.ToDoubleBiFunctionSupport;
import functions.ToDoubleFunctionSupport;
import functions.ToIntBiFunctionSupport;
import functions.ToIntFunctionSupport;
import functions.ToLongBiFunctionSupport;
import functions.ToLongFunctionSupport;

/**
 * Shared implementation of many callback interfaces; {@code kind} selects which body each method runs.
 */
public final class MultiFunctionAdapter
        implements Handler, Hooks.Callback, p_2.b_2, g_2.a_2, h_2, com.applovin.exoplayer2.d.h_2.a_2, l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, FailableIntUnaryOperator,
        FailableLongConsumer, FailableLongFunction, FailableLongPredicate, FailableLongToDoubleFunction,
        FailableLongToIntFunction, FailableLongUnaryOperator, FailableObjDoubleConsumer, FailableObjIntConsumer,
        FailableObjLongConsumer, FailablePredicate, FailableToDoubleBiFunction, FailableToDoubleFunction,
        FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction,
        ComponentFactory {
    /**
     * Selector read by every switch below; nothing checks its range, and any value without a case
     * takes that switch's default branch, e.g. kind 13 in createExtractors reaches Ahx_2.Ahx().
     */
    public final int kind;

    /**
     * Accepts any int, negatives included, and stores it unchanged; an unmatched value is not an
     * error, it just falls to each default branch.
     */
    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Reports false for every kind; nothing else in the class reads this result.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Every branch, default included, makes the same call with this, uri and map, so the result
     * does not depend on kind; the helper gets the adapter itself, which also answers
     * createExtractors by kind.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 8:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 9:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 10:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 11:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 12:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 14:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 15:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 16:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 17:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 18:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 19:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 20:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 21:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            case 22:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
            default:
                return com.applovin.exoplayer2.e.Ahx_2.aux(this, uri, map);
        }
    }

    /**
     * Ignores kind and forwards the value to LongConsumerSupport.accept.
     */
    @Override
    public final void accept(long value) {
        LongConsumerSupport.accept(value);
    }

    /**
     * Casts target to g_2.a_2, so a target of another type throws ClassCastException and a null
     * target fails at the call; kind 4 calls b(), kind 5 calls c(), and every other kind, e.g. 0,
     * calls a().
     */
    @Override
    public final void accept(Object target) {
        switch (kind) {
            case 4:
                ((com.applovin.exoplayer2.d.g_2.a_2) target).b();
                return;
            case 5:
                ((com.applovin.exoplayer2.d.g_2.a_2) target).c();
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) target).a();
                return;
        }
    }

    /**
     * This and the two accept overloads below ignore kind and forward both arguments unchanged to
     * their Support helpers.
     */
    @Override
    public final void accept(Object target, double value) {
        ObjDoubleConsumerSupport.accept(target, value);
    }

    @Override
    public final void accept(Object target, int value) {
        ObjIntConsumerSupport.accept(target, value);
    }

    @Override
    public final void accept(Object target, long value) {
        ObjLongConsumerSupport.accept(target, value);
    }

    /**
     * Both branches are the same call, so kind does not choose the helper; the helper gets this
     * instance, whose own test(long) does branch on kind 4 versus the rest.
     */
    @Override
    public final FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        switch (kind) {
            case 4:
                return LongPredicateSupport.and(this, failableLongPredicate);
            default:
                return LongPredicateSupport.and(this, failableLongPredicate);
        }
    }

    /**
     * Both branches make the same call; kind only shows through this instance's test(Object),
     * which uses kind 13 to pick its branch.
     */
    @Override
    public final FailablePredicate and(FailablePredicate failablePredicate) {
        switch (kind) {
            case 13:
                return PredicateSupport.and(this, failablePredicate);
            default:
                return PredicateSupport.and(this, failablePredicate);
        }
    }

    /**
     * Identical in both branches; the helper gets this, whose applyAsInt(int) uses kind 0 to
     * choose between applyPrimary and applyDefault.
     */
    @Override
    public final FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        switch (kind) {
            case 0:
                return IntUnaryOperatorSupport.andThen(this, failableIntUnaryOperator);
            default:
                return IntUnaryOperatorSupport.andThen(this, failableIntUnaryOperator);
        }
    }

    /**
     * No switch: every kind hands this and the given consumer to LongConsumerSupport.andThen.
     */
    @Override
    public final FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        return LongConsumerSupport.andThen(this, failableLongConsumer);
    }

    /**
     * Same call for kind 8 and all others; the kind only matters through this instance's
     * applyAsLong(long).
     */
    @Override
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        switch (kind) {
            case 8:
                return LongUnaryOperatorSupport.andThen(this, failableLongUnaryOperator);
            default:
                return LongUnaryOperatorSupport.andThen(this, failableLongUnaryOperator);
        }
    }

    /**
     * Forwards the value to LongFunctionSupport.apply for every kind.
     */
    @Override // org.apache.commons.lang3.function.FailableLongFunction
    public Object apply(long value) {
        return LongFunctionSupport.apply(value);
    }

    /**
     * The input is never inspected and kind is not read.
     */
    @Override
    public final Object apply(Object input) {
        // Reading the field makes sure StaticHolder is initialized
        int value = StaticHolder.value;
        // Returns null for every input and every kind.
        return null;
    }

    /**
     * This and the next two applyAsDouble overloads ignore kind and forward their arguments
     * unchanged.
     */
    @Override // org.apache.commons.lang3.function.FailableLongToDoubleFunction
    public double applyAsDouble(long value) {
        return LongToDoubleFunctionSupport.applyAsDouble(value);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public double applyAsDouble(Object input) {
        return ToDoubleFunctionSupport.applyAsDouble(input);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public double applyAsDouble(Object left, Object right) {
        return ToDoubleBiFunctionSupport.applyAsDouble(left, right);
    }

    /**
     * Kind 0 sends the value to applyPrimary and any other kind, e.g. 3, to applyDefault; kind 0
     * also selects AbtRegistrar in create.
     */
    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public int applyAsInt(int value) {
        switch (kind) {
            case 0:
                return IntUnaryOperatorSupport.applyPrimary(value);
            default:
                return IntUnaryOperatorSupport.applyDefault(value);
        }
    }

    /**
     * This and the next two applyAsInt overloads forward their arguments without reading kind.
     */
    @Override // org.apache.commons.lang3.function.FailableLongToIntFunction
    public int applyAsInt(long value) {
        return LongToIntFunctionSupport.applyAsInt(value);
    }

    @Override // org.apache.commons.lang3.function.FailableToIntFunction
    public int applyAsInt(Object input) {
        return ToIntFunctionSupport.applyAsInt(input);
    }

    @Override // org.apache.commons.lang3.function.FailableToIntBiFunction
    public int applyAsInt(Object left, Object right) {
        return ToIntBiFunctionSupport.applyAsInt(left, right);
    }

    /**
     * Kind 8 takes applyPrimary and everything else applyDefault, the same kind that picks
     * a_2.aux() in createExtractors.
     */
    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public long applyAsLong(long value) {
        switch (kind) {
            case 8:
                return LongUnaryOperatorSupport.applyPrimary(value);
            default:
                return LongUnaryOperatorSupport.applyDefault(value);
        }
    }

    /**
     * Both applyAsLong overloads on objects forward unchanged and ignore kind.
     */
    @Override // org.apache.commons.lang3.function.FailableToLongFunction
    public long applyAsLong(Object input) {
        return ToLongFunctionSupport.applyAsLong(input);
    }

    @Override // org.apache.commons.lang3.function.FailableToLongBiFunction
    public long applyAsLong(Object left, Object right) {
        return ToLongBiFunctionSupport.applyAsLong(left, right);
    }

    /**
     * Both branches make the same call, passing this and the given operator to
     * IntUnaryOperatorSupport.compose.
     */
    @Override
    public final FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        switch (kind) {
            case 0:
                return IntUnaryOperatorSupport.compose(this, failableIntUnaryOperator);
            default:
                return IntUnaryOperatorSupport.compose(this, failableIntUnaryOperator);
        }
    }

    /**
     * Same call for kind 8 and the default, so the composed operator only differs through this
     * instance's applyAsLong(long).
     */
    @Override
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        switch (kind) {
            case 8:
                return LongUnaryOperatorSupport.compose(this, failableLongUnaryOperator);
            default:
                return LongUnaryOperatorSupport.compose(this, failableLongUnaryOperator);
        }
    }

    /**
     * Kinds 8 to 22, except 13, each map to their own extractor factory; kind 13, values below 8
     * and values above 22 all fall to Ahx_2.Ahx(). Example: kind 15 returns g_2.Ahx() and kind 16
     * returns c_2.aux(). These case numbers are the ones listed in a(Uri, Map), although that
     * method ignores the choice.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (kind) {
            case 8:
                return a_2.aux();
            case 9:
                return b_2.aux();
            case 10:
                return com.applovin.exoplayer2.e.c.b_2.aux();
            case 11:
                return d_2.aux();
            case 12:
                return com.applovin.exoplayer2.e.f.d_2.aux();
            case 14:
                return e_2.aux();
            case 15:
                return com.applovin.exoplayer2.e.g.g_2.Ahx();
            case 16:
                return c_2.aux();
            case 17:
                return com.applovin.exoplayer2.e.i.a_2.aux();
            case 18:
                return ac.aux();
            case 19:
                return com.applovin.exoplayer2.e.i.c_2.aux();
            case 20:
                return com.applovin.exoplayer2.e.i.e_2.aux();
            case 21:
                return w_2.aux();
            case 22:
                return com.applovin.exoplayer2.e.j.a_2.aux();
            default:
                return com.applovin.exoplayer2.e.Ahx_2.Ahx();
        }
    }

    /**
     * Kind 13 passes the five ints, in the same order, to f.d_2.Ahx; every other kind uses
     * g.e.g_2.aux with the same arguments.
     */
    @Override // com.applovin.exoplayer2.g.e.g_2.a_2
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        switch (kind) {
            case 13:
                return com.applovin.exoplayer2.e.f.d_2.Ahx(first, second, third, fourth, fifth);
            default:
                return com.applovin.exoplayer2.g.e.g_2.aux(first, second, third, fourth, fifth);
        }
    }

    /**
     * Kinds 3 and 25 to 28 each pick a specific restoring helper; any other kind, e.g. 29 or 0,
     * uses j.c_2.e_2.aux. The bundle is passed through untouched, so null handling is left to the
     * chosen helper.
     */
    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 3:
                return com.applovin.exoplayer2.b.d_2.aux(bundle);
            case 25:
                return com.applovin.exoplayer2.h.a.a_2.aux(bundle);
            case 26:
                return com.applovin.exoplayer2.h.a.a_2.a_3.aux(bundle);
            case 27:
                return com.applovin.exoplayer2.i.a_2.aux(bundle);
            case 28:
                return com.applovin.exoplayer2.j.c_2.c_3.Ahx(bundle);
            default:
                return com.applovin.exoplayer2.j.c_2.e_2.aux(bundle);
        }
    }

    /**
     * Ignores kind; target must be an a.b_2 or the cast throws ClassCastException before the
     * helper runs.
     */
    @Override
    public final void invoke(Object target, m_2 info) {
        com.applovin.exoplayer2.a.a_2.coMd((com.applovin.exoplayer2.a.b_2) target, info);
    }

    /**
     * Both branches return LongPredicateSupport.negate(this), so the negation follows whatever
     * this instance's test(long) yields for its kind.
     */
    public final FailableLongPredicate negateLong() {
        switch (kind) {
            case 4:
                return LongPredicateSupport.negate(this);
            default:
                return LongPredicateSupport.negate(this);
        }
    }

    /**
     * Identical in both branches; the negated predicate depends on kind only through test(Object).
     */
    @Override
    public final FailablePredicate negate() {
        switch (kind) {
            case 13:
                return PredicateSupport.negate(this);
            default:
                return PredicateSupport.negate(this);
        }
    }

    /**
     * Same call for kind 4 and the rest; the helper gets this alongside the other predicate.
     */
    @Override
    public final FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        switch (kind) {
            case 4:
                return LongPredicateSupport.or(this, failableLongPredicate);
            default:
                return LongPredicateSupport.or(this, failableLongPredicate);
        }
    }

    /**
     * Both branches hand this and the argument to PredicateSupport.or.
     */
    @Override
    public final FailablePredicate or(FailablePredicate failablePredicate) {
        switch (kind) {
            case 13:
                return PredicateSupport.or(this, failablePredicate);
            default:
                return PredicateSupport.or(this, failablePredicate);
        }
    }

    /**
     * Ignores kind and calls EJFgt_2.aux() on each release, with no guard against repeated calls.
     */
    @Override
    public final void release() {
        EJFgt_2.aux();
    }

    /**
     * Kind 4 tests the value with testPrimary and every other kind with testDefault; the and, or
     * and negateLong methods above reach this through this.
     */
    @Override
    public final boolean test(long value) {
        switch (kind) {
            case 4:
                return LongPredicateSupport.testPrimary(value);
            default:
                return LongPredicateSupport.testDefault(value);
        }
    }

    /**
     * Kind 13 uses testPrimary and every other kind testDefault; kind 13 is also the value that
     * createExtractors sends to its default branch.
     */
    @Override
    public final boolean test(Object input) {
        switch (kind) {
            case 13:
                return PredicateSupport.testPrimary(input);
            default:
                return PredicateSupport.testDefault(input);
        }
    }

    /**
     * Kinds 0 to 9 each pick one component; any other value, including 10 and above and negatives,
     * builds the sessions component through the default branch.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return AbtRegistrar.aux(componentContainer);
            case 1:
                // Kinds 1 to 3 read three different Lazy fields and cast the result of get(); a
                // value that is not a ScheduledExecutorService throws ClassCastException. The
                // container is not used for these kinds.
                return (ScheduledExecutorService) ExecutorsRegistrar.aux.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.ahx.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.Ahx.get();
            case 4:
                {
                    // Reading the field makes sure ExecutorsRegistrar is initialized
                    Lazy executorLazy = ExecutorsRegistrar.aux;
                    // Hands back the shared UiExecutor.INSTANCE, so every call returns the same
                    // object, and the container is not consulted.
                    return UiExecutor.INSTANCE;
                }
            case 5:
                // Kinds 5 to 9 and the default pass the container straight to their registrar's
                // aux, which resolves what it needs from it.
                return TransportRegistrar.aux(componentContainer);
            case 6:
                return FirebaseInstallationsRegistrar.aux(componentContainer);
            case 7:
                return FirebaseMessagingRegistrar.aux(componentContainer);
            case 8:
                return FirebasePerfRegistrar.aux(componentContainer);
            case 9:
                return DefaultUserAgentPublisher.aux(componentContainer);
            default:
                return FirebaseSessionsRegistrar.aux(componentContainer);
        }
    }
}
