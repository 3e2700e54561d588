// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a;

/** Holds the Android object that a B4A type wraps. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
		wrapper.setObject(o);
		return wrapper;
	}
}
