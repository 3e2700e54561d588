// Stand-in for the runtime library anywheresoftware.b4a, which no registry serves: only what src/main calls.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
