// Stands in for Agraham's ByteConverter library (anywheresoftware.b4a.agraham.byteconverter): bytes as
// upper-case hex text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {

	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}
}
