// Stand-in for the Android BASIC toolkit's runtime: a button, a label that can be tapped.
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends LabelWrapper {
}
