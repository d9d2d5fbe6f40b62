// Stand-in for outside code whose purpose its caller does not tell: empty.
package OOoOo00oO0;

public class o00o00o0 {
	public static void OOo() {
	}
}
