// Stands in for the JavaObject library (anywheresoftware.b4j.object.JavaObject): wraps any object and
// calls its methods and reads its fields by name with Java reflection. A method is found by name and
// argument count; boxed arguments match primitive parameters.
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

	/** Wraps the current activity (the context when no activity is showing). */
	public void InitializeContext(BA ba) {
		Object context = ba.activity;
		if (context == null && ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null) {
			BA current = ba.sharedProcessBA.activityBA.get();
			if (current != null)
				context = current.activity;
		}
		setObject(context != null ? context : ba.context);
	}

	public Object RunMethod(String methodName, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Method m = findMethod(cls, methodName, args);
		Object receiver = Modifier.isStatic(m.getModifiers()) ? null : target;
		try {
			return m.invoke(receiver, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception)
				throw (Exception) cause;
			throw (Error) cause;
		}
	}

	/** RunMethod with the result wrapped in a new JavaObject. */
	public JavaObject RunMethodJO(String methodName, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(methodName, args));
		return jo;
	}

	public Object GetField(String fieldName) throws Exception {
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(fieldName);
				f.setAccessible(true);
				return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(cls.getName() + "." + fieldName);
	}

	private static Method findMethod(Class<?> cls, String name, Object[] args) throws NoSuchMethodException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length
						&& matches(m.getParameterTypes(), args)) {
					m.setAccessible(true);
					return m;
				}
			}
		}
		// Interface default methods are not among the superclasses' declared methods.
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(name) && m.getParameterTypes().length == args.length
					&& matches(m.getParameterTypes(), args)) {
				m.setAccessible(true);
				return m;
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + name + " with " + args.length + " argument(s)");
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive())
					return false;
			} else if (!box(t).isInstance(a)) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive())
			return t;
		if (t == int.class)
			return Integer.class;
		if (t == float.class)
			return Float.class;
		if (t == double.class)
			return Double.class;
		if (t == long.class)
			return Long.class;
		if (t == boolean.class)
			return Boolean.class;
		if (t == short.class)
			return Short.class;
		if (t == byte.class)
			return Byte.class;
		if (t == char.class)
			return Character.class;
		return Void.class;
	}
}
