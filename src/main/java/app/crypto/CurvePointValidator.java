/*
 * Tests whether a point satisfies y² = x³ + ax + b modulo the curve's prime; isPublicKeyValid
 * passes a public key's affine coordinates to isOnCurve.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class CurvePointValidator
{
	public static boolean isOnCurve( final BigInteger x, final BigInteger y, final ECParameterSpec param )
	{
		final EllipticCurve curve = param.getCurve();
		final BigInteger a = curve.getA();
		final BigInteger b = curve.getB();
		final BigInteger p = ( (ECFieldFp) curve.getField() ).getP();

		// Example: with p = 17, a = 2, b = 2 and point (5, 1), the left side is 1 and the right
		// side is 137 mod 17 = 1, so the method returns true.
		return y.pow( 2 ).mod( p ).equals( x.pow( 3 ).add( a.multiply( x ) ).add( b ).mod( p ) );
	}

	public static boolean isPublicKeyValid( final ECPublicKey publicKey, final ECParameterSpec param )
	{
		final ECPoint w = publicKey.getW();
		final BigInteger x = w.getAffineX();
		final BigInteger y = w.getAffineY();

		return isOnCurve( x, y, param );
	}
}
