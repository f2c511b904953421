/*
 * Maps an address row tied to one user, holding its type, address text, receiver and phone.
 * Instances come from the constructors or from AddressBuilder, whose build() passes every
 * collected value to the all-arguments constructor. JPA uses the no-argument constructor when it
 * loads rows.
 */
package app.model;

import app.model.enums.AddressType;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

@Entity
public class Address {
    /**
     * Filled in by the persistence provider on first save; no strategy is named, so the provider's
     * default strategy applies.
     */
    @Id
    @GeneratedValue
    private Long id;
    /**
     * Stored as the constant's name, so reordering AddressType constants keeps existing rows
     * valid, but renaming a constant does not.
     */
    @Enumerated(EnumType.STRING)
    private AddressType addressType;
    private String address;
    private String receiver;
    private String phone;
    /**
     * Only merge cascades: merging an Address also merges its user, but persisting or removing an
     * Address does not persist or remove the user. The foreign key lives in the user_id column of
     * this table.
     */
    @ManyToOne(cascade = CascadeType.MERGE)
    @JoinColumn(name = "user_id")
    private UserEntity user;

    public static AddressBuilder builder() {
        return new AddressBuilder();
    }

    public Long getId() {
        return this.id;
    }

    public AddressType getAddressType() {
        return this.addressType;
    }

    public String getAddress() {
        return this.address;
    }

    public String getReceiver() {
        return this.receiver;
    }

    public String getPhone() {
        return this.phone;
    }

    public UserEntity getUser() {
        return this.user;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAddressType(final AddressType addressType) {
        this.addressType = addressType;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setReceiver(final String receiver) {
        this.receiver = receiver;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setUser(final UserEntity user) {
        this.user = user;
    }

    /**
     * JPA needs this no-argument constructor to create the instances for rows it loads.
     */
    public Address() {
    }

    /**
     * Assigns all six fields directly, id included.
     */
    public Address(final Long id, final AddressType addressType, final String address, final String receiver, final String phone, final UserEntity user) {
        this.id = id;
        this.addressType = addressType;
        this.address = address;
        this.receiver = receiver;
        this.phone = phone;
        this.user = user;
    }

    /**
     * Builder fields that are never set stay null in the built Address.
     */
    public static class AddressBuilder {
        private Long id;
        private AddressType addressType;
        private String address;
        private String receiver;
        private String phone;
        private UserEntity user;

        AddressBuilder() {
        }

        public AddressBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public AddressBuilder addressType(final AddressType addressType) {
            this.addressType = addressType;
            return this;
        }

        public AddressBuilder address(final String address) {
            this.address = address;
            return this;
        }

        public AddressBuilder receiver(final String receiver) {
            this.receiver = receiver;
            return this;
        }

        public AddressBuilder phone(final String phone) {
            this.phone = phone;
            return this;
        }

        public AddressBuilder user(final UserEntity user) {
            this.user = user;
            return this;
        }

        public Address build() {
            return new Address(this.id, this.addressType, this.address, this.receiver, this.phone, this.user);
        }

        /**
         * Calls the user's toString, so its output depends on UserEntity.
         */
        public String toString() {
            return "Address.AddressBuilder(id=" + this.id + ", addressType=" + this.addressType + ", address=" + this.address + ", receiver=" + this.receiver + ", phone=" + this.phone + ", user=" + this.user + ")";
        }
    }
}
