/*
 * JPA entity for one category, a name with a generated integer key, plus named queries to list all
 * categories or find one by name. Equality and the hash code depend only on the key, so two
 * unsaved categories with null ids are equal and both hash to 0.
 */
package draletra.database;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity for the CATEGORY table. The id comes from a database identity column, so it stays null
 * until the entity is persisted and flushed.
 */
@Entity
@Table(name = "CATEGORY")
@NamedQueries({
    // Compares the bound :name with =, so only an exact name matches.
    @NamedQuery(name = "Category.findAll", query = "SELECT c FROM Category c"),
    @NamedQuery(name = "Category.findByName", query = "SELECT c FROM Category c WHERE c.name = :name")})
public class Category implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "CATEGORYID")
    private Integer categoryid;

    @Basic(optional = false)
    @Column(name = "NAME")
    private String name;

    public Category() {
    }

    // Sets only the key, leaving the name null.
    public Category(final Integer categoryid) {
        this.categoryid = categoryid;
    }

    public Integer getCategoryid() {
        return this.categoryid;
    }

    public void setCategoryid(final Integer categoryid) {
        this.categoryid = categoryid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        // An entity without an id hashes to 0, and its hash changes once the database assigns one.
        int hash = 0;
        hash += (this.categoryid != null ? this.categoryid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Category)) {
            return false;
        }
        final Category other = (Category) object;
        // Unequal when exactly one id is null, or when both are set and differ. For example, ids 3
        // and 3 are equal, null and 3 are not, and null and null are.
        if ((this.categoryid == null && other.categoryid != null) || (this.categoryid != null && !this.categoryid.equals(other.categoryid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.Category[categoryid=" + this.categoryid + "]";
    }

}
