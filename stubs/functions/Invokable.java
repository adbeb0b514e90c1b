// Stand-in for kotlin.jvm.functions.Function1 as the merged success callback uses it.
package functions;

public interface Invokable {
    Object invoke(Object value);
}
