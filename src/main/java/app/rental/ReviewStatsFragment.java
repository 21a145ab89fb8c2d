/*
 * Holds rating statistics and maps them to and from an Apollo GraphQL response: five counts and
 * five percentages named One to Five, an average star rating and a total.
 * ReviewStatsFragmentMapper reads thirteen values by index from the fields array and passes them
 * in order to the constructor. marshaller() writes them back under the same indices. Only
 * __typename is required, and every statistic is a boxed Integer or Double that may be null.
 * equals, hashCode and toString accept null in those fields, and hashCode and toString cache their
 * first result.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;

import java.io.IOException;
import java.util.Collections;

/**
 * Class holding stats on user reviews
 */
public class ReviewStatsFragment  {
  /**
   * Each index here must match the one used in marshaller() and the mapper. For example, index 6
   * is percentageOne, read with readDouble and written with writeDouble, while indices 1 to 5 and
   * 12 are ints. Every statistic is optional (true) and only __typename is not.
   */
  static final ResponseField[] fields = {
     ResponseField.forString("__typename","__typename",null,false, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("countOne","countOne",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("countTwo","countTwo",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("countThree","countThree",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("countFour","countFour",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("countFive","countFive",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("percentageOne","percentageOne",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("percentageTwo","percentageTwo",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("percentageThree","percentageThree",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("percentageFour","percentageFour",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("percentageFive","percentageFive",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forDouble("averageStarRating","averageStarRating",null,true, Collections.<ResponseField.Condition>emptyList()),
     ResponseField.forInt("totalReviews","totalReviews",null,true, Collections.<ResponseField.Condition>emptyList())
  };

  final String typename;

  final Integer countOne;

  final Integer countTwo;

  final Integer countThree;

  final Integer countFour;

  final Integer countFive;

  final Double percentageOne;

  final Double percentageTwo;

  final Double percentageThree;

  final Double percentageFour;

  final Double percentageFive;

  final Double averageStarRating;

  final Integer totalReviews;

  /**
   * The parameters are positional, and many neighbours share a type. Swapping countTwo and
   * countThree, for instance, still compiles but stores each value under the wrong field.
   */
  public ReviewStatsFragment(String typename, Integer countOne, Integer countTwo, Integer countThree, Integer countFour, Integer countFive, Double percentageOne, Double percentageTwo, Double percentageThree, Double percentageFour, Double percentageFive, Double averageStarRating, Integer totalReviews) {
    // Only __typename is checked for null. Every statistic is stored as given, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.countOne = countOne;
    this.countTwo = countTwo;
    this.countThree = countThree;
    this.countFour = countFour;
    this.countFive = countFive;
    this.percentageOne = percentageOne;
    this.percentageTwo = percentageTwo;
    this.percentageThree = percentageThree;
    this.percentageFour = percentageFour;
    this.percentageFive = percentageFive;
    this.averageStarRating = averageStarRating;
    this.totalReviews = totalReviews;
  }

  private transient volatile String toStringCache;

  private transient volatile int hashCodeCache;

  /**
   * hashCodeComputed is written after hashCodeCache, and both are volatile, so a thread that sees
   * true reads the finished value.
   */
  private transient volatile boolean hashCodeComputed;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewStatsFragment) {
      ReviewStatsFragment that = (ReviewStatsFragment) o;
      // Every statistic is compared null-aware. Double.equals compares bit patterns, so NaN equals
      // NaN while 0.0 and -0.0 are unequal.
      return this.typename.equals(that.typename) && ((this.countOne == null) ? (that.countOne == null) : this.countOne.equals(that.countOne)) && ((this.countTwo == null) ? (that.countTwo == null) : this.countTwo.equals(that.countTwo)) && ((this.countThree == null) ? (that.countThree == null) : this.countThree.equals(that.countThree)) && ((this.countFour == null) ? (that.countFour == null) : this.countFour.equals(that.countFour)) && ((this.countFive == null) ? (that.countFive == null) : this.countFive.equals(that.countFive)) && ((this.percentageOne == null) ? (that.percentageOne == null) : this.percentageOne.equals(that.percentageOne)) && ((this.percentageTwo == null) ? (that.percentageTwo == null) : this.percentageTwo.equals(that.percentageTwo)) && ((this.percentageThree == null) ? (that.percentageThree == null) : this.percentageThree.equals(that.percentageThree)) && ((this.percentageFour == null) ? (that.percentageFour == null) : this.percentageFour.equals(that.percentageFour)) && ((this.percentageFive == null) ? (that.percentageFive == null) : this.percentageFive.equals(that.percentageFive)) && ((this.averageStarRating == null) ? (that.averageStarRating == null) : this.averageStarRating.equals(that.averageStarRating)) && ((this.totalReviews == null) ? (that.totalReviews == null) : this.totalReviews.equals(that.totalReviews));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance and then reused.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // Integer.hashCode is the value itself, so countOne = 5 gives h = ((1000003 ^
      // typename.hashCode()) * 1000003) ^ 5. A null adds 0, but the multiply still runs, so each
      // field's position still affects the result.
      h ^= (this.countOne == null) ? 0 : this.countOne.hashCode();
      h *= 1000003;
      h ^= (this.countTwo == null) ? 0 : this.countTwo.hashCode();
      h *= 1000003;
      h ^= (this.countThree == null) ? 0 : this.countThree.hashCode();
      h *= 1000003;
      h ^= (this.countFour == null) ? 0 : this.countFour.hashCode();
      h *= 1000003;
      h ^= (this.countFive == null) ? 0 : this.countFive.hashCode();
      h *= 1000003;
      // Double.hashCode folds the 64-bit pattern into an int, so two Doubles that are equal under
      // equals also hash the same here.
      h ^= (this.percentageOne == null) ? 0 : this.percentageOne.hashCode();
      h *= 1000003;
      h ^= (this.percentageTwo == null) ? 0 : this.percentageTwo.hashCode();
      h *= 1000003;
      h ^= (this.percentageThree == null) ? 0 : this.percentageThree.hashCode();
      h *= 1000003;
      h ^= (this.percentageFour == null) ? 0 : this.percentageFour.hashCode();
      h *= 1000003;
      h ^= (this.percentageFive == null) ? 0 : this.percentageFive.hashCode();
      h *= 1000003;
      h ^= (this.averageStarRating == null) ? 0 : this.averageStarRating.hashCode();
      h *= 1000003;
      h ^= (this.totalReviews == null) ? 0 : this.totalReviews.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // Built on the first call. Null statistics appear as "null", for example "countOne=null".
    if (toStringCache == null) {
      StringBuilder sb = new StringBuilder("ReviewStatsFragment{");
      sb.append("__typename=").append(typename).append(", ");
      sb.append("countOne=").append(countOne).append(", ");
      sb.append("countTwo=").append(countTwo).append(", ");
      sb.append("countThree=").append(countThree).append(", ");
      sb.append("countFour=").append(countFour).append(", ");
      sb.append("countFive=").append(countFive).append(", ");
      sb.append("percentageOne=").append(percentageOne).append(", ");
      sb.append("percentageTwo=").append(percentageTwo).append(", ");
      sb.append("percentageThree=").append(percentageThree).append(", ");
      sb.append("percentageFour=").append(percentageFour).append(", ");
      sb.append("percentageFive=").append(percentageFive).append(", ");
      sb.append("averageStarRating=").append(averageStarRating).append(", ");
      sb.append("totalReviews=").append(totalReviews);
      sb.append("}");
      toStringCache = sb.toString();
    }
    return toStringCache;
  }

  /**
   * The getters return the boxed values unchanged, so callers must check for null before unboxing
   * to a primitive.
   */
  public Double getAverageStarRating() {
    return this.averageStarRating;
  }

  public Integer getCountFive() {
    return this.countFive;
  }

  public Integer getCountFour() {
    return this.countFour;
  }

  public Integer getCountOne() {
    return this.countOne;
  }

  public Integer getCountThree() {
    return this.countThree;
  }

  public Integer getCountTwo() {
    return this.countTwo;
  }

  /**
   * Writes all thirteen values in index order, passing nulls through to optional descriptors. The
   * int and double writer methods match the descriptor types.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeInt(fields[1], countOne);
        writer.writeInt(fields[2], countTwo);
        writer.writeInt(fields[3], countThree);
        writer.writeInt(fields[4], countFour);
        writer.writeInt(fields[5], countFive);
        writer.writeDouble(fields[6], percentageOne);
        writer.writeDouble(fields[7], percentageTwo);
        writer.writeDouble(fields[8], percentageThree);
        writer.writeDouble(fields[9], percentageFour);
        writer.writeDouble(fields[10], percentageFive);
        writer.writeDouble(fields[11], averageStarRating);
        writer.writeInt(fields[12], totalReviews);
      }
    };
  }

  public Double getPercentageFive() {
    return this.percentageFive;
  }

  public Double getPercentageFour() {
    return this.percentageFour;
  }

  public Double getPercentageOne() {
    return this.percentageOne;
  }

  public Double getPercentageThree() {
    return this.percentageThree;
  }

  public Double getPercentageTwo() {
    return this.percentageTwo;
  }

  public Integer getTotalReviews() {
    return this.totalReviews;
  }

  /**
   * Reads each value with the reader method that matches its descriptor type, in index order, and
   * then builds the object.
   */
  public static final class ReviewStatsFragmentMapper implements ResponseFieldMapper<ReviewStatsFragment> {
    @Override
    public ReviewStatsFragment map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      final Integer countOne = reader.readInt(fields[1]);
      final Integer countTwo = reader.readInt(fields[2]);
      final Integer countThree = reader.readInt(fields[3]);
      final Integer countFour = reader.readInt(fields[4]);
      final Integer countFive = reader.readInt(fields[5]);
      final Double percentageOne = reader.readDouble(fields[6]);
      final Double percentageTwo = reader.readDouble(fields[7]);
      final Double percentageThree = reader.readDouble(fields[8]);
      final Double percentageFour = reader.readDouble(fields[9]);
      final Double percentageFive = reader.readDouble(fields[10]);
      final Double averageStarRating = reader.readDouble(fields[11]);
      final Integer totalReviews = reader.readInt(fields[12]);
      // The argument order must follow the constructor's parameter list exactly, since the
      // compiler cannot catch a swap between values of the same type.
      return new ReviewStatsFragment(typename, countOne, countTwo, countThree, countFour, countFive, percentageOne, percentageTwo, percentageThree, percentageFour, percentageFive, averageStarRating, totalReviews);
    }
  }
}
