// Stands in for Agraham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection):
// reads fields by name with Java reflection, from Target or from a named class.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;

public class Reflection {
	/** The object that GetField reads from. */
	public Object Target;

	/** The BA of the activity hosting the given (class-module) BA. */
	public Object GetActivityBA(BA ba) {
		BA current = null;
		if (ba.sharedProcessBA != null && ba.sharedProcessBA.activityBA != null)
			current = ba.sharedProcessBA.activityBA.get();
		if (current != null && (ba.activity == null || current.activity == ba.activity))
			return current;
		// A class-module BA carries its activity's context and root layout itself.
		return ba;
	}

	/** Target's field of that name (declared on its class or a superclass, any access). */
	public Object GetField(String name) throws Exception {
		return findField(Target.getClass(), name).get(Target);
	}

	public Object GetStaticField(String className, String name) throws Exception {
		return findField(Class.forName(className), name).get(null);
	}

	private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
		for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(cls.getName() + "." + name);
	}
}
