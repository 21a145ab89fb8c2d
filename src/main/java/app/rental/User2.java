package app.rental;

import com.apollographql.apollo.api.ResponseField;
import com.syvito.apollo.type.CustomType;

import graphql.Marshaller;
import graphql.Preconditions;
import graphql.ResponseMapper;
import graphql.ResponseReader;
import graphql.ResponseWriter2;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * User profile. id, firstName and email are checked against null; lastName, phoneNumber and roles
 * may be null; the two flags are primitives.
 */
public class User2 {
    static final ResponseField[] FIELDS = {
        ResponseField.h("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.b("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.h("firstName", "firstName", null, false, Collections.emptyList()),
        ResponseField.h("lastName", "lastName", null, true, Collections.emptyList()),
        ResponseField.h("email", "email", null, false, Collections.emptyList()),
        ResponseField.a("emailConfirmed", "emailConfirmed", null, false, Collections.emptyList()),
        ResponseField.a("inviteAccepted", "inviteAccepted", null, false, Collections.emptyList()),
        ResponseField.h("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
        ResponseField.f("roles", "roles", null, true, Collections.emptyList())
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

    private transient volatile boolean hashCodeComputed;

    public User2(String typename, String id, String firstName, String lastName, String email, boolean emailConfirmed, boolean inviteAccepted, String phoneNumber, List<String> roles) {
        this.typename = Preconditions.b(typename, "__typename == null");
        this.id = Preconditions.b(id, "id == null");
        this.firstName = Preconditions.b(firstName, "firstName == null");
        this.lastName = lastName;
        this.email = Preconditions.b(email, "email == null");
        this.emailConfirmed = emailConfirmed;
        this.inviteAccepted = inviteAccepted;
        this.phoneNumber = phoneNumber;
        // The list is stored as passed, with no copy. Hash and string form are cached, so changing
        // the list after construction would leave them out of step with equals.
        this.roles = roles;
    }

    public Marshaller marshaller() {
        return new Marshaller() {
            @Override
            public void a(ResponseWriter2 writer) {
                writer.e(FIELDS[0], User2.this.typename);
                writer.a((ResponseField.CustomTypeField) FIELDS[1], User2.this.id);
                writer.e(FIELDS[2], User2.this.firstName);
                writer.e(FIELDS[3], User2.this.lastName);
                writer.e(FIELDS[4], User2.this.email);
                writer.g(FIELDS[5], User2.this.emailConfirmed);
                writer.g(FIELDS[6], User2.this.inviteAccepted);
                writer.e(FIELDS[7], User2.this.phoneNumber);
                // The list writer gets the items untyped and casts them back to List<String>. Any
                // non-String element would throw ClassCastException in the loop.
                writer.d(FIELDS[8], User2.this.roles, new ResponseWriter2.ListWriter() {
                    @Override
                    public void a(List items, ResponseWriter2.ListItemWriter listItemWriter) {
                        for (final String $item : (List<String>) items) {
                            listItemWriter.a($item);
                        }
                    }
                });
            }
        };
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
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
        if (o instanceof User2) {
            User2 that = (User2) o;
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
            // Boolean.hashCode is 1231 for true and 1237 for false, so each flag always mixes in a
            // non-zero value.
            h ^= Boolean.valueOf(this.emailConfirmed).hashCode();
            h *= 1000003;
            h ^= Boolean.valueOf(this.inviteAccepted).hashCode();
            h *= 1000003;
            h ^= (this.phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
            h *= 1000003;
            // List.hashCode and List.equals both depend on element order, so the same roles in a
            // different order give an unequal User2.
            h ^= (this.roles == null) ? 0 : this.roles.hashCode();
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static final class UserMapper implements ResponseMapper<User2> {
        @Override
        public User2 a(ResponseReader reader) throws IOException {
            final String typename = reader.g(FIELDS[0]);
            // The custom ID value is cast to String. A value of any other type throws
            // ClassCastException here.
            final String id = (String) reader.d((ResponseField.CustomTypeField) FIELDS[1]);
            final String firstName = reader.g(FIELDS[2]);
            final String lastName = reader.g(FIELDS[3]);
            final String email = reader.g(FIELDS[4]);
            // Both flags are read as primitives and have no null path.
            final boolean emailConfirmed = reader.b(FIELDS[5]);
            final boolean inviteAccepted = reader.b(FIELDS[6]);
            final String phoneNumber = reader.g(FIELDS[7]);
            final List<String> roles = reader.h(FIELDS[8], new ResponseReader.ListReader<String>() {
                @Override
                public String a(ResponseReader.ListItemReader listItemReader) throws IOException {
                    // Each role is read as a plain string.
                    return listItemReader.a();
                }
            });

            return new User2(typename, id, firstName, lastName, email, emailConfirmed, inviteAccepted, phoneNumber, roles);
        }
    }
}
