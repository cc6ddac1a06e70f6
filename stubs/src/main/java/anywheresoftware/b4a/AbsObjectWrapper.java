// A small replacement of the B4A runtime for this project, written from frmmenu's calls.
package anywheresoftware.b4a;

/** Holds the Android object that a B4A type stands for. */
public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		// Gives null when unset; the B4A runtime throws instead.
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Puts the object into the wrapper and returns the wrapper. */
	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		((AbsObjectWrapper<Object>) wrapper).setObject(object);
		return wrapper;
	}
}
