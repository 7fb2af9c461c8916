/*
 * JPA entity for a recipe row holding a name, an optional author, a difficulty and the steps. It
 * links to one category and one cook method, and owns its ingredient rows through
 * RecipeIngredient. Callers add rows straight to the returned collection and merge the recipe, and
 * the cascade stores the rows with it. Equality and hashing use only the generated id.
 */
package draletra.database;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity for the RECIPE table. The id comes from a database identity column, so it stays null
 * until the entity is persisted and flushed. Difficulty is 2 for Medium, 3 for Hard and anything
 * else for Easy; steps are stored as one string joined by ";".
 */
@Entity
@Table(name = "RECIPE")
@NamedQueries({
    // findByName matches the name exactly, so after a rename the old name finds nothing.
    @NamedQuery(name = "Recipe.findAll", query = "SELECT r FROM Recipe r"),
    @NamedQuery(name = "Recipe.findByName", query = "SELECT r FROM Recipe r WHERE r.name = :name")})
public class Recipe implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "RECIPEID")
    private Integer recipeid;

    @Basic(optional = false)
    @Column(name = "NAME")
    private String name;

    @Column(name = "AUTHOR")
    private String author;

    // A primitive int, so a difficulty never set is 0 rather than null and still fills the
    // required column.
    @Basic(optional = false)
    @Column(name = "DIFFICULTY")
    private int difficulty;

    @Column(name = "STEPS")
    private String steps;

    // No cascade is set on this link or on the cook method, so saving a recipe does not save a new
    // category. The tests link categories read back from the database.
    @JoinColumn(name = "CATEGORY", referencedColumnName = "CATEGORYID")
    @ManyToOne
    private Category category;

    @JoinColumn(name = "COOKMETHOD", referencedColumnName = "COOKMETHODID")
    @ManyToOne
    private CookMethod cookmethod;

    // The ingredient rows are saved, merged and removed together with their recipe.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "recipe1")
    private Collection<RecipeIngredient> recipeIngredientCollection;

    public Recipe() {
    }

    // Builds a recipe holding only its key.
    public Recipe(final Integer recipeid) {
        this.recipeid = recipeid;
    }

    public Integer getRecipeid() {
        return this.recipeid;
    }

    public void setRecipeid(final Integer recipeid) {
        this.recipeid = recipeid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getAuthor() {
        return this.author;
    }

    public void setAuthor(final String author) {
        this.author = author;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public void setDifficulty(final int difficulty) {
        this.difficulty = difficulty;
    }

    public String getSteps() {
        return this.steps;
    }

    public void setSteps(final String steps) {
        this.steps = steps;
    }

    public Category getCategory() {
        return this.category;
    }

    public void setCategory(final Category category) {
        this.category = category;
    }

    public CookMethod getCookmethod() {
        return this.cookmethod;
    }

    public void setCookmethod(final CookMethod cookmethod) {
        this.cookmethod = cookmethod;
    }

    // Returns the field itself, so rows added to it are stored when the recipe is next merged.
    public Collection<RecipeIngredient> getRecipeIngredientCollection() {
        return this.recipeIngredientCollection;
    }

    public void setRecipeIngredientCollection(final Collection<RecipeIngredient> recipeIngredientCollection) {
        this.recipeIngredientCollection = recipeIngredientCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Zero until the id is assigned, then the id's hash, so identical unsaved recipes share
        // one bucket.
        hash += (this.recipeid != null ? this.recipeid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Recipe)) {
            return false;
        }
        final Recipe other = (Recipe) object;
        // Two recipes match only by id. Both null counts as equal, and a null id never equals a
        // set one.
        if ((this.recipeid == null && other.recipeid != null) || (this.recipeid != null && !this.recipeid.equals(other.recipeid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "draletra.database.Recipe[recipeid=" + this.recipeid + "]";
    }

}
