/*
 * Realm-stored blood group made of an ABO phenotype, kept as the enum constant's name, and an Rh
 * flag kept as an int, 1 for positive. Gson reads them from the phenotype and rh JSON keys, and
 * the getters convert back to Phenotype and boolean.
 */
package ru.elrolix.drzaza.base.entities.user;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class BloodType extends RealmObject {

    @SerializedName("phenotype")
    private
    String mPhenotypeRaw;

    @SerializedName("rh")
    private
    int mRh;


    public BloodType() {
        // A new blood type defaults to phenotype O with Rh 0, which reads as negative.
        mPhenotypeRaw = Phenotype.O.name();
    }

    public BloodType(final BloodType bloodType) {
        // A null source leaves the O-negative default; otherwise the raw phenotype is copied as
        // is, including null, and any Rh value other than 1 becomes 0.
        mPhenotypeRaw = Phenotype.O.name();
        if (bloodType != null) {
            mPhenotypeRaw = bloodType.getPhenotypeRaw();
            mRh = bloodType.isRh() ? 1 : 0;
        }
    }

    public Phenotype getPhenotype() {
        // valueOf needs the raw text to match a constant name exactly, e.g. "AB"; a null raw value
        // returns null.
        return mPhenotypeRaw != null ? Phenotype.valueOf(mPhenotypeRaw) : null;
    }

    public void setPhenotype(final Phenotype phenotype) {
        mPhenotypeRaw = phenotype.name();
    }

    public String getPhenotypeRaw() {
        return mPhenotypeRaw;
    }

    public void setPhenotypeRaw(final String phenotypeRaw) {
        mPhenotypeRaw = phenotypeRaw;
    }

    public boolean isRh() {
        // Only exactly 1 counts as positive; any other stored number reads as negative.
        return mRh == 1;
    }

    public void setRh(final boolean rh) {
        mRh = rh ? 1 : 0;
    }

    public static List<BloodType> getAllTypes() {
        final List<BloodType> types = new ArrayList<>();
        // Adds positive then negative for each phenotype in declaration order, giving eight
        // entries from O positive to AB negative.
        for (Phenotype phenotype : Phenotype.values()) {
            final BloodType positiveType = new BloodType();
            final BloodType negativeType = new BloodType();
            positiveType.setPhenotype(phenotype);
            positiveType.setRh(true);
            negativeType.setPhenotype(phenotype);
            negativeType.setRh(false);
            types.add(positiveType);
            types.add(negativeType);
        }
        return types;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BloodType)) return false;
        final BloodType bloodType = (BloodType) o;
        return mRh == bloodType.mRh
                && Objects.equal(mPhenotypeRaw, bloodType.mPhenotypeRaw);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mPhenotypeRaw, mRh);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("mPhenotypeRaw", mPhenotypeRaw)
                .add("mRh", mRh)
                .toString();
    }
}
