/*
 * Carries a user profile from a GraphQL response: an ID, names, an email, two booleans for email
 * confirmation and invite acceptance, an optional phone number and an optional list of role
 * strings. UserMapper reads the nine FIELDS entries by index, reading the roles list item by item.
 * marshaller writes the entries back in the same order. The constructor rejects a null type name,
 * id, first name or email. Instances are immutable, so toString and hashCode are cached after the
 * first call.
 */
package app.rental;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;


import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class User {
    /**
     * Index contract with mapper and marshaller: 0 type name, 1 id (ID scalar), 2 first name, 3
     * last name, 4 email, 5 and 6 the booleans, 7 phone, 8 roles. The last name, phone and roles
     * are nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
        ResponseField.forString("email", "email", null, false, Collections.emptyList()),
        ResponseField.forBoolean("emailConfirmed", "emailConfirmed", null, false, Collections.emptyList()),
        ResponseField.forBoolean("inviteAccepted", "inviteAccepted", null, false, Collections.emptyList()),
        ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
        ResponseField.forList("roles", "roles", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    /**
     * First name
     */
    final String firstName;

    /**
     * Last name
     */
    final String lastName;

    final String email;

    final boolean emailConfirmed;

    final boolean inviteAccepted;

    final String phoneNumber;

    /**
     * The roles user belongs to
     */
    final List<String> roles;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * This is kept apart from the cached value so that a hash of 0 still counts as computed. A
     * racing first call recomputes the same value.
     */
    private transient volatile boolean hashCodeComputed;

    public User(String typename, String id, String firstName, String lastName, String email, boolean emailConfirmed, boolean inviteAccepted, String phoneNumber, List<String> roles) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        // The id, first name and email are required alongside the type name. The other reference
        // fields may be null and are compared and hashed with null checks.
        this.id = Utils.checkNotNull(id, "id == null");
        this.firstName = Utils.checkNotNull(firstName, "firstName == null");
        this.lastName = lastName;
        this.email = Utils.checkNotNull(email, "email == null");
        this.emailConfirmed = emailConfirmed;
        this.inviteAccepted = inviteAccepted;
        this.phoneNumber = phoneNumber;
        // The list reference is kept exactly as passed in. The cached toString and hashCode
        // reflect its contents as they were at their first call.
        this.roles = roles;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], User.this.typename);
                // FIELDS[1] is a custom-type field, so the cast holds, and the id goes out as the
                // ID scalar.
                writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], User.this.id);
                writer.writeString(FIELDS[2], User.this.firstName);
                writer.writeString(FIELDS[3], User.this.lastName);
                writer.writeString(FIELDS[4], User.this.email);
                writer.writeBoolean(FIELDS[5], User.this.emailConfirmed);
                writer.writeBoolean(FIELDS[6], User.this.inviteAccepted);
                writer.writeString(FIELDS[7], User.this.phoneNumber);
                // The ListWriter callback receives the roles list and emits each entry as a
                // string, in list order.
                writer.writeList(FIELDS[8], User.this.roles, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        // The raw List parameter is cast to List<String>, because it is the roles
                        // list passed to writeList just above.
                        for (final String $item : (List<String>) items) {
                            listItemWriter.writeString($item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            // The string is built once. The roles list is appended through its own toString, for
            // example [a, b].
            this.toStringCache = "User{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "email=" + email + ", "
                + "emailConfirmed=" + emailConfirmed + ", "
                + "inviteAccepted=" + inviteAccepted + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "roles=" + roles
                + "}";
        }
        return this.toStringCache;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof User) {
            User that = (User) o;
            // The first name and email are compared without null checks because the constructor
            // requires them.
            return this.typename.equals(that.typename)
                && this.id.equals(that.id)
                && this.firstName.equals(that.firstName)
                && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName))
                && this.email.equals(that.email)
                && this.emailConfirmed == that.emailConfirmed
                && this.inviteAccepted == that.inviteAccepted
                && (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
                && (this.roles == null ? that.roles == null : this.roles.equals(that.roles));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.firstName.hashCode();
            h *= 1000003;
            h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
            h *= 1000003;
            h ^= this.email.hashCode();
            h *= 1000003;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag still changes
            // the hash.
            h ^= Boolean.valueOf(this.emailConfirmed).hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.inviteAccepted).hashCode();
            h *= 1000003;
            h ^= (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
            h *= 1000003;
            // List.hashCode and List.equals both depend on element order, so the same roles in a
            // different order give an unequal User.
            h ^= (this.roles == null) ? 0 : this.roles.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class UserMapper implements ResponseFieldMapper<User> {
        @Override
        public User map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // readCustomType returns an Object for the ID scalar, and it is cast to String to
            // match the field type.
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String firstName = reader.readString(FIELDS[2]);
            final String lastName = reader.readString(FIELDS[3]);
            final String email = reader.readString(FIELDS[4]);
            // The booleans are read into primitives, so each one holds true or false.
            final boolean emailConfirmed = reader.readBoolean(FIELDS[5]);
            final boolean inviteAccepted = reader.readBoolean(FIELDS[6]);
            final String phoneNumber = reader.readString(FIELDS[7]);
            // Each list item is read as a string through the ListReader callback. The list itself
            // may be null because the field is nullable.
            final List<String> roles = reader.readList(FIELDS[8], new ResponseReader.ListReader<String>() {
                @Override
                public String read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                }
            });

            // A null id, first name or email from the reader reaches the constructor and is
            // rejected there.
            return new User(typename, id, firstName, lastName, email, emailConfirmed, inviteAccepted, phoneNumber, roles);
        }
    }
}
