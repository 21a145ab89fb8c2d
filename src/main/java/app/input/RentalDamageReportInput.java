/*
 * Assembles a damage report for one rental phase: the rental's ID, the phase, a list of
 * DamageInput entries, a list of ConditionImageRef entries and an optional note. build requires
 * the first four and leaves the note absent unless set. marshaller writes the ID as a custom
 * scalar and the phase as its raw string. It then writes each list by calling every element's own
 * marshaller, and writes the note last if defined. equals and the memoized hashCode use all five
 * fields.
 */
package app.input;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.syvito.apollo.type.CustomType;
import com.syvito.apollo.type.RentalPhase;

import java.io.IOException;
import java.util.List;

public final class RentalDamageReportInput implements InputType {
    private final String rentalId;

    private final RentalPhase rentalPhase;

    /**
     * The list reference is kept as passed in, so its contents should not change after build:
     * marshalling would reflect the change while an already cached hash would not.
     */
    private final List<DamageInput> damageItems;

    private final List<ConditionImageRef> images;

    private final Input<String> note;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    RentalDamageReportInput(String rentalId, RentalPhase rentalPhase,
            List<DamageInput> damageItems, List<ConditionImageRef> images,
            Input<String> note) {
        this.rentalId = rentalId;
        this.rentalPhase = rentalPhase;
        this.damageItems = damageItems;
        this.images = images;
        this.note = note;
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeCustom("rentalId", CustomType.ID, rentalId);
                writer.writeString("rentalPhase", rentalPhase.rawValue());
                // Lists are written through a callback: the writer calls write, which emits one
                // object per element in list order; an empty list emits no items.
                writer.writeList("damageItems", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        for (DamageInput $item : damageItems) {
                            // A null element is written as a null object instead of being skipped,
                            // so list length and positions are kept.
                            listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                        }
                    }
                });
                writer.writeList("images", new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                        // Image references are written the same way, each through its own
                        // marshaller.
                        for (ConditionImageRef $item : images) {
                            listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                        }
                    }
                });
                // The note is the only optional field; it is left out unless setNote was called,
                // and a null note goes out as an explicit null.
                if (note.defined) {
                    writer.writeString("note", note.value);
                }
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(o instanceof RentalDamageReportInput) {
            RentalDamageReportInput that = (RentalDamageReportInput) o;
            // List equals compares size and each element in order, so the same items in a
            // different order are not equal.
            return this.rentalId.equals(that.rentalId)
                    && this.rentalPhase.equals(that.rentalPhase)
                    && this.damageItems.equals(that.damageItems)
                    && this.images.equals(that.images)
                    && this.note.equals(that.note);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once; List.hashCode folds in every element's hash, so both lists are walked
        // only on the first call.
        if(!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= rentalId.hashCode();
            h *= 1000003;
            h ^= rentalPhase.hashCode();
            h *= 1000003;
            h ^= damageItems.hashCode();
            h *= 1000003;
            h ^= images.hashCode();
            h *= 1000003;
            h ^= note.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Builder {
        private String rentalId;

        private RentalPhase rentalPhase;

        private List<DamageInput> damageItems;

        private List<ConditionImageRef> images;

        private Input<String> note = Input.absent();

        Builder() {
        }

        public Builder setRentalId(String rentalId) {
            this.rentalId = rentalId;
            return this;
        }

        public Builder setRentalPhase(RentalPhase rentalPhase) {
            this.rentalPhase = rentalPhase;
            return this;
        }

        public Builder setDamageItems(List<DamageInput> damageItems) {
            this.damageItems = damageItems;
            return this;
        }

        public Builder setImages(List<ConditionImageRef> images) {
            this.images = images;
            return this;
        }

        public Builder setNote(String note) {
            this.note = Input.fromNullable(note);
            return this;
        }

        public RentalDamageReportInput build() {
            Utils.checkNotNull(rentalId, "rentalId == null");
            Utils.checkNotNull(rentalPhase, "rentalPhase == null");
            // Null lists are rejected but empty ones are accepted, so a report with no damage
            // items or no images still builds.
            Utils.checkNotNull(damageItems, "damageItems == null");
            Utils.checkNotNull(images, "images == null");
            return new RentalDamageReportInput(rentalId, rentalPhase, damageItems, images, note);
        }
    }
}
