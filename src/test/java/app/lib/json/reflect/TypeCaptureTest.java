/*
 * Checks the anonymous-subclass idiom of TypeCapture: the type argument is read back at run time,
 * and a captured type matches one built by parameterize.
 */
package app.lib.json.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.List;

public class TypeCaptureTest {

    @Test
    public void capturesParameterizedType() {
        // The trailing braces make an anonymous subclass, so List<String> survives erasure in its
        // generic superclass and can be read back.
        TypeCapture<List<String>> captured = new TypeCapture<List<String>>() { };
        assertEquals(List.class, captured.rawType);
        assertEquals("java.util.List<java.lang.String>", captured.toString());
        // equals and hashCode must both agree with a type built by hand, or the two could not act
        // as the same map key.
        assertEquals(TypeCapture.parameterize(List.class, String.class), captured);
        assertEquals(TypeCapture.parameterize(List.class, String.class).hashCode(), captured.hashCode());
    }

    @Test
    @SuppressWarnings("rawtypes")
    public void refusesRawSubclassAndNullType() {
        // A raw subclass has no type argument to read, so construction fails with exactly this
        // message. A null Type is refused with NullPointerException.
        assertEquals("Missing type parameter.", assertThrows(RuntimeException.class, () -> new TypeCapture() { }).getMessage());
        assertThrows(NullPointerException.class, () -> new TypeCapture<Object>((Type) null));
    }
}
