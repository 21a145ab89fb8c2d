/*
 * Mutable holder for one pause configuration: fourteen fields, each with a getter and a setter,
 * plus a full-argument constructor. equals and hashCode both cover every field, and getPauseType
 * turns the integer pauseState into a PauseType.
 */
package app.model4;

import com.common.DownloadTrigger;
import com.drarorio.api.v3.definition.services.PauseType;

import java.util.Objects;

public class PauseSettings
{
	private int type;
	private String name;
	private boolean enabled;
	private int retries;
	private int pauseState;
	private long startTime;
	private long duration;
	private long endTime;
	private double peakLevel;
	private double avgLevel;
	private double maxScore;
	private double minScore;
	private String label;
	private DownloadTrigger token;

	/**
	 * Primitives are compared with !=, doubles with Double.compare, and name and label with
	 * Objects.equals so that null matches null. Double.compare treats NaN as equal to NaN and 0.0
	 * as different from -0.0, which matches the bit-based hashing in hashCode.
	 */
	@Override
	public boolean equals( Object o )
	{
		if( this == o ) return true;
		if( o == null || getClass() != o.getClass() ) return false;

		PauseSettings that = (PauseSettings) o;

		if( this.type != that.type ) return false;
		if( this.enabled != that.enabled ) return false;
		if( this.retries != that.retries ) return false;
		if( this.pauseState != that.pauseState ) return false;
		if( this.startTime != that.startTime ) return false;
		if( this.duration != that.duration ) return false;
		if( this.endTime != that.endTime ) return false;
		if( Double.compare( that.peakLevel, peakLevel ) != 0 ) return false;
		if( Double.compare( that.avgLevel, avgLevel ) != 0 ) return false;
		if( Double.compare( that.maxScore, maxScore ) != 0 ) return false;
		if( Double.compare( that.minScore, minScore ) != 0 ) return false;
		if( !Objects.equals( name, that.name ) ) return false;
		if( !Objects.equals( label, that.label ) ) return false;
		// token is compared by reference, so two tokens count as equal only when they are the same
		// object.
		return token == that.token;
	}

	/**
	 * Folds every field into a 31-based polynomial. Each long is reduced by xoring its high and
	 * low halves, so a startTime of 0x100000002 becomes 2 ^ 1 = 3, and each double goes through
	 * doubleToLongBits first. Because the fields are mutable, changing one after the object is
	 * placed in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode()
	{
		int result = type;
		result = 31 * result + ( name != null ? name.hashCode() : 0 );
		result = 31 * result + ( enabled ? 1 : 0 );
		result = 31 * result + retries;
		result = 31 * result + pauseState;
		result = 31 * result + (int) ( startTime ^ ( startTime >>> 32 ) );
		result = 31 * result + (int) ( duration ^ ( duration >>> 32 ) );
		result = 31 * result + (int) ( endTime ^ ( endTime >>> 32 ) );
		long temp;
		temp = Double.doubleToLongBits( peakLevel );
		result = 31 * result + (int) ( temp ^ ( temp >>> 32 ) );
		temp = Double.doubleToLongBits( avgLevel );
		result = 31 * result + (int) ( temp ^ ( temp >>> 32 ) );
		temp = Double.doubleToLongBits( maxScore );
		result = 31 * result + (int) ( temp ^ ( temp >>> 32 ) );
		temp = Double.doubleToLongBits( minScore );
		result = 31 * result + (int) ( temp ^ ( temp >>> 32 ) );
		result = 31 * result + ( label != null ? label.hashCode() : 0 );
		result = 31 * result + ( token != null ? token.hashCode() : 0 );
		return result;
	}

	/**
	 * A pauseState of 0 maps to AUTO; 1 and every other value, such as 7 or -1, map to MANUAL.
	 */
	public PauseType getPauseType()
	{
		switch( getPauseState() )
		{
			case 0:
				return PauseType.AUTO;

			case 1:
			default:
				return PauseType.MANUAL;
		}
	}

	/**
	 * Leaves every number at zero, booleans false and references null, so a fresh instance reports
	 * PauseType.AUTO.
	 */
	public PauseSettings()
	{
	}

	/**
	 * label comes first here although it is stored near the end; all other parameters follow field
	 * order, with token last.
	 */
	public PauseSettings( final String label, final int type, final String name, final boolean enabled, final int retries, final int pauseState, final long startTime, final long duration, final long endTime, final double peakLevel, final double avgLevel, final double maxScore, final double minScore, DownloadTrigger token )
	{
		this.type = type;
		this.name = name;
		this.enabled = enabled;
		this.retries = retries;
		this.pauseState = pauseState;
		this.startTime = startTime;
		this.duration = duration;
		this.endTime = endTime;
		this.peakLevel = peakLevel;
		this.avgLevel = avgLevel;
		this.maxScore = maxScore;
		this.minScore = minScore;
		this.label = label;
		this.token = token;
	}

	public double getMaxScore()
	{
		return maxScore;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public int getRetries()
	{
		return retries;
	}

	public void setRetries( final int retries )
	{
		this.retries = retries;
	}

	public void setToken( final DownloadTrigger token )
	{
		this.token = token;
	}

	/**
	 * The boxed Double is unboxed on assignment, so passing null throws NullPointerException; the
	 * same holds for the other Double and Long setters.
	 */
	public void setAvgLevel( final Double avgLevel )
	{
		this.avgLevel = avgLevel;
	}

	public void setDuration( final Long duration )
	{
		this.duration = duration;
	}

	public void setName( final String name )
	{
		this.name = name;
	}

	public void setEnabled( final boolean enabled )
	{
		this.enabled = enabled;
	}

	public int getPauseState()
	{
		return pauseState;
	}

	public void setPauseState( final int pauseState )
	{
		this.pauseState = pauseState;
	}

	public void setMinScore( final Double minScore )
	{
		this.minScore = minScore;
	}

	public void setEndTime( final Long endTime )
	{
		this.endTime = endTime;
	}

	public void setLabel( final String label )
	{
		this.label = label;
	}

	public String getName()
	{
		return name;
	}

	public void setType( final int type )
	{
		this.type = type;
	}

	public void setPeakLevel( final Double peakLevel )
	{
		this.peakLevel = peakLevel;
	}

	public void setStartTime( final Long startTime )
	{
		this.startTime = startTime;
	}

	public long getDuration()
	{
		return duration;
	}

	public void setMaxScore( final Double maxScore )
	{
		this.maxScore = maxScore;
	}

	public double getAvgLevel()
	{
		return avgLevel;
	}

	public double getMinScore()
	{
		return minScore;
	}

	public DownloadTrigger getToken()
	{
		return token;
	}

	public long getEndTime()
	{
		return endTime;
	}

	public int getType()
	{
		return type;
	}

	public String getLabel()
	{
		return label;
	}

	public double getPeakLevel()
	{
		return peakLevel;
	}
}
