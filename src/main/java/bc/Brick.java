package bc;

import mvc.Memento;
import mvc.Model;

/**
 * 
 * BC data structure and constructor
 *
 */
public class Brick extends Model {
	/**
	 * The three dimensions are mutable and may be any Integer; setters do no range check, so
	 * positivity is enforced only by the Set commands.
	 */
	private Integer height;
	private Integer width;  
	private Integer length;

	/**
	 * Parameterized constructor taking three Integers
	 * @param height
	 * @param width
	 * @param length
	 */
	public Brick(Integer height, Integer width, Integer length){
		this.height = height;
		this.width = width;
		this.length = length;		
	}
	
	/**
	 * Default brick is height 20, width 30, length 50.
	 */
	public Brick() { this(20, 30, 50); }

	public Integer getHeight() { return height; }
	/**
	 * Each setter calls changed() after the assignment so anything reacting sees the new value.
	 */
	public void setHeight(Integer h) { 
		height = h; changed(); }

	public Integer getWidth()  { return width; }
	public void setWidth(Integer w)  { 
		width = w; changed(); }

	public Integer getLength() { return length; }
	public void setLength(Integer len) { 
		length = len; changed(); }

	
	/**
	 * encapsulates the current state of the model
	 */
	private class BrickMemento implements Memento {
		Integer height;
		Integer width;
		Integer length;
		
		BrickMemento(Integer height, Integer w, Integer len){
			this.height = height;
			this.width = w;
			this.length = len;
		}
	}
	@Override
	/**
	 * returns Brick specific memento by instantiating a 
	 * brick specific state to pass and return the
	 * instance of the constructor's object
	 */
	public Memento makeMemento() {
		return new BrickMemento(this.height, this.width,
			this.length);	
	}
	
	@Override
	/**
	 * Update the original state of the model using the
	 * variables/model contained within the memento
	 */
	public void accept(Memento m) {
		// Mementos of any other type are ignored and leave the brick unchanged.
		if(m instanceof BrickMemento) {
			BrickMemento bm = (BrickMemento) m;
			this.height = bm.height;
			this.width = bm.width;
			this.length = bm.length;
			// Notify once after all three fields are restored, not per field.
			changed();
		}
	}

}
