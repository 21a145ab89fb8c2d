package app.crypto;

public class ConstantTime
{
	/**
	 * Byte array comparison that is invariant to the content of the arguments
	 */
	public static boolean constantTimeEquals( final byte[] lhs, final byte[] rhs )
	{
		// Arrays of different length return at once, so timing can show the length.
		if( lhs.length != rhs.length ) return false;

		int res = 0;
		for( int i = 0; i < lhs.length; ++i )
		{
			// Every byte is visited with no early exit.
			res |= ( lhs[i] ^ rhs[i] );
		}

		return ( res == 0 );
	}
}
