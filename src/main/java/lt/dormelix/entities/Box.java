/*
 * Gson model of a packing unit that also works as a plain JavaBean. The public fields can be set
 * directly or through the getters and setters. Those accessors add no checks, so zero or negative
 * quantities and sizes pass through unchanged.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One packing unit of an offer. Sizes use the unit given by units (0 m, 1 cm, 2 mm); scale 1
 * marks a stackable box.
 */
public class Box {

    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("weight")
    public double weight;
    @Expose
    @SerializedName("width")
    public double width;
    @Expose
    @SerializedName("length")
    public double length;
    @Expose
    @SerializedName("height")
    public double height;
    @Expose
    @SerializedName("units")
    public int units;
    @Expose
    @SerializedName("scale")
    public int scale;

    /**
     * No-argument constructor that Gson can use. All fields start at 0, so a new Box reads as
     * metres (units 0) and is not marked stackable, since only scale 1 marks that.
     */
    public Box() {
    }

    /**
     * Takes every field in declaration order. Width comes before length, so swapping those two
     * arguments still compiles and silently stores the wrong sizes.
     */
    public Box(int quantity, double weight, double width, double length, double height, int units, int scale) {
        this.quantity = quantity;
        this.weight = weight;
        this.width = width;
        this.length = length;
        this.height = height;
        this.units = units;
        this.scale = scale;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getUnits() {
        return units;
    }

    /**
     * Accepts any int. Only 0, 1 and 2 stand for units the class describes.
     */
    public void setUnits(int units) {
        this.units = units;
    }

    public int getScale() {
        return scale;
    }

    /**
     * Accepts any int. Only 1 marks the box as stackable.
     */
    public void setScale(int scale) {
        this.scale = scale;
    }
}
