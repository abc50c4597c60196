/*
 * Checks that a MultiFunctionAdapter built with an integer kind picks its behaviour from that kind
 * across many roles: component factory, extractor factory, bundle restorer, frame predicate, event
 * consumer, object and long predicate, and int and long operator. Each test builds fresh adapters
 * through the kind helper and compares the results that different kinds give for the same input.
 * What each kind means is fixed only by these assertions.
 */
import static org.junit.Assert.*;

import android.os.Bundle;

import app.dispatch2.MultiFunctionAdapter;

import com.applovin.exoplayer2.b.d_2;
import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.j.c_2;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.NamedComponent;
import com.google.firebase.concurrent.UiExecutor;

import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiFunctionAdapterTest {
    private static MultiFunctionAdapter kind(int kind) {
        return new MultiFunctionAdapter(kind);
    }

    @Test
    public void createBuildsTheKindsComponent() {
        // The empty anonymous container is only compared by identity: kind 0 must pass this same
        // instance into the component it builds.
        ComponentContainer container = new ComponentContainer() { };
        NamedComponent abt = (NamedComponent) kind(0).create(container);
        assertEquals("fire-abt", abt.name);
        assertSame(container, abt.container);
        assertEquals("fire-sessions", ((NamedComponent) kind(42).create(container)).name);
        // Kind 1 returns the same executor even from a separate adapter, so it is shared and not
        // held per adapter; kind 2 returns a different object.
        ScheduledExecutorService background = (ScheduledExecutorService) kind(1).create(container);
        assertSame(background, kind(1).create(container));
        assertNotSame(background, kind(2).create(container));
        assertSame(UiExecutor.INSTANCE, kind(4).create(container));
    }

    @Test
    public void createExtractorsFollowsKind() {
        // Kinds 8 and 15 each put first an extractor whose format field names the container; kind
        // 15 is reached through the two-argument a, here given nulls, while kind 13 yields an
        // empty array.
        assertEquals("amr", kind(8).createExtractors()[0].format);
        assertEquals("mp4", kind(15).a(null, null)[0].format);
        assertEquals(0, kind(13).createExtractors().length);
    }

    @Test
    public void fromBundleRestoresTheKindsType() {
        Bundle bundle = new Bundle();
        bundle.putInt("usage", 3);
        // The test expects the restored object to keep the value it was built from: changing the
        // bundle to 4 afterwards must not change it from 3.
        d_2 audio = (d_2) kind(3).fromBundle(bundle);
        bundle.putInt("usage", 4);
        assertEquals(3, audio.values.getInt("usage"));
        // Kind 28 restores a c_2.c_3, and kind 0 restores a c_2.e_2 that reads the bundle's
        // current usage of 4.
        assertTrue(kind(28).fromBundle(bundle) instanceof c_2.c_3);
        assertEquals(4, ((c_2.e_2) kind(0).fromBundle(bundle)).values.getInt("usage"));
    }

    @Test
    public void evaluateKeepsCommentFramesOnlyForKind13() {
        // Only kind 13 accepts the id COMM with a first argument of 3; it rejects TIT2, and kind 0
        // rejects COMM as well.
        assertTrue(kind(13).evaluate(3, 'C', 'O', 'M', 'M'));
        assertFalse(kind(13).evaluate(3, 'T', 'I', 'T', '2'));
        assertFalse(kind(0).evaluate(3, 'C', 'O', 'M', 'M'));
    }

    @Test
    public void acceptRunsTheKindsEvent() {
        StringBuilder calls = new StringBuilder();
        g_2.a_2 events = new g_2.a_2() {
            public void a() { calls.append('a'); }
            public void b() { calls.append('b'); }
            public void c() { calls.append('c'); }
        };
        // Kinds 4, 5 and 0 call b, c and a respectively, once each, so the log must read bca.
        kind(4).accept(events);
        kind(5).accept(events);
        kind(0).accept(events);
        assertEquals("bca", calls.toString());
    }

    @Test
    public void predicatesCombine() {
        // Kind 13 passes any object and kind 0 fails it, so each result follows plain boolean
        // logic; for longs, kind 4 passes and kind 0 fails.
        assertTrue(kind(13).test("x"));
        assertFalse(kind(13).and((Object v) -> false).test("x"));
        assertTrue(kind(0).or((Object v) -> true).test("x"));
        assertTrue(kind(0).negate().test("x"));
        assertTrue(kind(4).test(1L));
        assertFalse(kind(4).and((long v) -> false).test(1L));
        assertTrue(kind(0).or((long v) -> true).test(1L));
        assertFalse(kind(4).negateLong().test(1L));
    }

    @Test
    public void unaryOperatorsComposeInOrder() {
        // Kind 0 is the identity and kind 1 maps to 0; compose runs its argument first and andThen
        // runs last, so 3 becomes 6, stays 6, then becomes 7.
        assertEquals(7, kind(0).applyAsInt(7));
        assertEquals(0, kind(1).applyAsInt(7));
        assertEquals(7, kind(0).compose((int v) -> v * 2).andThen(v -> v + 1).applyAsInt(3));
        // Kind 1 turns 3 into 0 first, and the following +1 gives 1.
        assertEquals(1, kind(1).andThen((int v) -> v + 1).applyAsInt(3));
        assertEquals(9L, kind(8).applyAsLong(9L));
        // The long chain takes 2 to 1 by v - 1, keeps 1 through kind 8's identity, then multiplies
        // by 5 to get 5.
        assertEquals(5L, kind(8).compose((long v) -> v - 1).andThen(v -> v * 5).applyAsLong(2L));
        assertEquals(0L, kind(1).applyAsLong(9L));
    }
}
