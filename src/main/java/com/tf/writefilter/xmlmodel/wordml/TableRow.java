package com.tf.writefilter.xmlmodel.wordml;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.Debug;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.xmlmodel.XmlModelException;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Table row
 */
public class TableRow implements TableRowElement {
	/**
	 * Row elements in output order. Cells for which isPresent() returns false are counted in
	 * realCellCount and countVisibleCells; the others are passed over when the grid is mapped.
	 */
	protected CellList cells = new CellList();
	protected TableRowProperties rowProperties = new TableRowProperties();
	
	protected TableProperties2 tableProperties = null; 
	
	protected GridBounds gridColPositions = null;
	/**
	 * Incremented by addCell only, so it must match the cells added before setGridColPositions
	 * checks the size of the positions against it.
	 */
	protected int realCellCount = 0;

	/**
	 * Only cells whose isPresent() is false add to realCellCount.
	 */
	public void addCell(HeaderFooterPart cell) {
		this.cells.add(cell);
		if (!cell.isPresent()) {
			realCellCount++;
		}
	}

	public HeaderFooterPart getCell (int index) {
		return this.cells.get(index);
	}

	public int getCellCount() {
		return this.cells.size();
	}

	public void removeCell(int index) {
		this.cells.removeAt(index);
	}
	
	/**
	 * Writes w:tr with the table properties first, then the row properties, then each cell in list
	 * order. No grid mapping is done here.
	 */
	public void write(WriteContext writeContext, XMLStreamWriter writer)
	throws XmlModelException, XMLStreamException {
		
		writer.writeStartElement("w:tr");

		if (tableProperties != null)
			this.tableProperties.write(writeContext, writer);
		
		if (getRowProperties() != null) {
			this.rowProperties.write(writeContext, writer);
		}
		
		for (int i = 0; i < this.getCellCount(); i++) {
			HeaderFooterPart cell = this.cells.get(i);
			cell.write(writeContext, writer);
		}
		writer.writeEndElement();
	}

	
	/**
	 * Chooses the grid mapping when row positions were set with setGridColPositions; otherwise
	 * spans are derived from the cell widths. bounds holds the table's grid column positions in
	 * ascending order.
	 */
	public void writeXml(WriteContext writeContext, XMLStreamWriter writer,
			GridBounds bounds) throws XMLStreamException, XmlModelException {

		writer.writeStartElement("w:tr");
		/////////////////////////////set table property
		if (tableProperties != null)
			this.tableProperties.write(writeContext, writer);
		/////////////////////////////////////////////////
		if(getGridColPositions()!=null)
		{
			writeCellsWithGrid(writeContext, writer, bounds);
		} else {
			writeCellsWithSpans(writeContext, writer, bounds);
		}
		
       writer.writeEndElement();
	}

	private void writeCellsWithGrid(WriteContext writeContext,
			XMLStreamWriter writer, GridBounds bounds)
			throws XMLStreamException, XmlModelException {
		// Must run before rowProperties is written, because it sets gridBefore, gridAfter,
		// wBefore, wAfter and each cell's gridSpan.
		applyGridColumns(bounds);

		if (getRowProperties() != null) {
			this.rowProperties.write(writeContext, writer);
		}

		// cell element를 모든 TableCell에 대해서 수행 
		for (int i = 0; i < this.getCellCount(); i++) {
			HeaderFooterPart cell = this.cells.get(i);
			cell.write(writeContext, writer);
		}
	}

	/**
	 * Maps this row's cell edges onto the table grid bounds. It sets gridBefore, each visible
	 * cell's gridSpan and gridAfter. gridColPositions must be set, holding one entry per visible
	 * cell edge.
	 */
	public void applyGridColumns(GridBounds bounds) {
		int backOffset = 0;   // grid columns lying before the row's first cell
		int prevIndex = 0, currIndex = 0;
		
		// An explicit wBefore is snapped to the grid column whose offset from bounds[0] is nearest
		// to it.
		if (getRowProperties() != null && getRowProperties().getWBefore() != null) {
			int wBeforeOff = getRowProperties().getWBefore().getWidth();
			int spacing = 0;
			
			if(getRowProperties().getTblCellSpacingType()!=null&&getRowProperties().getTblCellSpacing()!=null)
			{
				//==3일때    
				if(getRowProperties().getTblCellSpacingType().intValue()==3)
				{
					spacing = getRowProperties().getTblCellSpacing().intValue();
				}
				spacing = spacing*3;
			}
			
			// 테이블 첫로우앞에 있는 wbefore도 계산에 포함, 더해서 계산한다.
			wBeforeOff +=spacing;

			// An exact offset match gives gridBefore = i. Otherwise the nearer of i-1 and i is
			// taken, and a tie goes to i. For example, with bounds 0,100,250 and an offset of 160,
			// the distances are 60 and 90, so gridBefore is 1. If every bound lies left of the
			// offset, gridBefore is left unset.
			for (int i = prevIndex; i < bounds.size(); i++) {
				int currentOffset = bounds.get(i).intValue() - bounds.get(0).intValue();  // 현재 col의 시작점 - 시작점
				if (wBeforeOff == currentOffset) {
					getRowProperties().setGridBefore(i-prevIndex);
					prevIndex = i;
					break;
				} else if (wBeforeOff < currentOffset) {
					int beforeDiff = wBeforeOff - (bounds.get(i-1).intValue() - bounds.get(0).intValue());
					int afterDiff = currentOffset - wBeforeOff;
					if (beforeDiff < afterDiff) {
						currIndex = i - 1;
					} else {
						currIndex = i;
					}
					getRowProperties().setGridBefore(currIndex - prevIndex);
					prevIndex = currIndex;
					break;
				}
			}
		} else {
			// Without wBefore, the bounds lying left of the row's first position are counted. That
			// count becomes gridBefore, and a type-3 wBefore covers those columns. For example,
			// with bounds 0,100,200 and a first position of 100, gridBefore is 1 and the wBefore
			// width is 100. Nothing is set when the row starts at the first bound.
			int startIndex = this.gridColPositions.get(0);
			for (int i = 0; i < bounds.size(); i++) {
				int rightValue = bounds.get(i);
				if (startIndex <= rightValue) {
					if (backOffset != 0) {
						this.rowProperties.setGridBefore(backOffset);
						int wBeforeOff = bounds.get(backOffset).intValue() - bounds.get(0).intValue();
						TableWidthBefore before = new TableWidthBefore(3, wBeforeOff);
						this.rowProperties.setWBefore(before);
					}
					prevIndex = i;
					break;
				} else if (startIndex > rightValue) {
					backOffset++;
				}
			}
		}
		
		// row의 grid col이 table grid col의 개수 + 1이 되지 않을 경우 
		if (this.getGridColPositions().size() < (this.countVisibleCells() + 1)) {
			int diff = this.countVisibleCells() + 1 - this.getGridColPositions().size();
			// Leading cells are dropped until the count fits; marker cells are passed over.
			int index = 0;
			while (diff > 0) {
				if (!this.cells.get(index).isPresent()) {
					this.cells.removeAt(index);
					diff--;
				} else {
					index++;
				}
			}
		}
		// skippedGridCol counts the cells whose isPresent() is true, so positions are indexed by
		// visible cells only. A cell's right edge is positions[visibleIndex+1].
		int realIndex = 0;
		int skippedGridCol = 0;
		for (int i = 0; i < this.getCellCount(); i++) {
			if (!this.cells.get(i).isPresent()) {
				// Assumes every cell whose isPresent() is false is a TableCell.
				TableCell currCell = (TableCell)this.cells.get(i);
				int delta = 0;
				realIndex = i;
				delta = this.getGridColPositions().get(realIndex-skippedGridCol+1);
				// Only an exact match sets gridSpan, which is the number of bounds advanced. For
				// example, with bounds 0,100,200,300 and positions 0,200,300, the spans are 2 and
				// then 1. With no match, the span stays unset and prevIndex does not move.
				for (int k = prevIndex; k < bounds.size(); k++) {
					if (delta == bounds.get(k).intValue()) {
						currCell.getTcPr().setGridSpan(k-prevIndex);
						prevIndex = k;
						break;
					}
				}
			} else {
				skippedGridCol++;
			}
		}

		// With an explicit wAfter, gridAfter is the number of columns from the last matched bound
		// to the table end. For example, with 4 bounds and prevIndex 2, gridAfter is 1.
		if (getRowProperties() != null && getRowProperties().getWAfter() != null) {
			int diff = bounds.size() - 1 - prevIndex;
			getRowProperties().setGridAfter(diff);
		} else {
			// Without wAfter, the bounds right of the row's last position are counted from the
			// end. They become gridAfter and a type-3 wAfter reaching to the last bound. For
			// example, with bounds 0,100,200,300 and a last position of 200, gridAfter is 1 and
			// the wAfter width is 100.
			int startIndex = this.gridColPositions.get(this.gridColPositions.size()-1);
			int afterOffset = 0;   // grid columns lying after the row's last cell
			for (int i = bounds.size()-1; i >= 0; i--) {
				int rightValue = bounds.get(i);
				if (startIndex >= rightValue) {
					if (afterOffset != 0) {
						this.rowProperties.setGridAfter(afterOffset);
						int wAfterOff = bounds.get(bounds.size()-1).intValue() - bounds.get(i).intValue();
						TableWidthAfter after = new TableWidthAfter(3, wAfterOff);
						this.rowProperties.setWAfter(after);
					}
					break;
				} else if (startIndex < rightValue) {
					afterOffset++;
				}
			}
		}
	}

	/**
	 * Accumulates cell widths into a running right edge and walks the bounds until one falls
	 * within criteria of it. Every bound passed counts toward that cell's gridSpan. Null entries
	 * are skipped, and marker cells are written without a span.
	 */
	private void writeCellsWithSpans(WriteContext writeContext,
			XMLStreamWriter writer, GridBounds bounds)
			throws XMLStreamException, XmlModelException {
		if (getRowProperties() != null) {
			this.rowProperties.write(writeContext, writer);
		}
		
		int gridCount = 0;
		int currentXPos = 0;
		int prevXPos = 0;
		// half a point in twips, tolerance for matching a cell edge to a grid position
		int criteria = (int)(UnitConverter.convert(3, 1f, 0) / 2);
		int currentIdx = 0;
		// Bounds taken from grid positions start with the table's left edge, which ends no cell
		// and is passed over.
		if (bounds.size() > 0 && bounds.get(0).intValue() <= criteria) {
			currentIdx = 1;
		}
		
		for (int i = 0; i < this.getCellCount(); i++) {
			// A marker cell spans no grid column and is written as it stands.
			if (this.cells.get(i) != null && this.cells.get(i).isPresent()) {
				this.cells.get(i).write(writeContext, writer);
				continue;
			}
			TableCell cell = (TableCell)this.cells.get(i);
			if (cell != null) {
				int startIdx = currentIdx;
				// The running edge is compared with bounds directly, so cell widths and bounds
				// must share units and origin.
				gridCount += cell.getTcPr().getWidth().intValue();
				while (currentIdx < bounds.size()) {
					currentXPos = bounds.get(currentIdx);
					if (gridCount >= currentXPos - criteria && gridCount <= currentXPos + criteria) {
						currentIdx += 1;
						break;
					} 
					currentIdx++;
				}
				// The width is rewritten to the distance between the matched grid positions. This
				// keeps the cell widths consistent with the grid. If no bound matched, the last
				// bound read is used.
				cell.getTcPr().setWidth(currentXPos - prevXPos);
				int currentSpan = currentIdx - startIdx;
				if (Debug.ENABLED) {
					Debug.check(currentSpan > 0, "gridSpan: " + currentSpan, true);
				}
				cell.getTcPr().setGridSpan(currentSpan);
				prevXPos = currentXPos;
				
				// cell element를 모든 TableCell에 대해서 수행 
				cell.write(writeContext, writer);
			}
		}
	}
	
	public TableRowProperties getRowProperties() {
		return rowProperties;
	}

	public void setRowProperties(TableRowProperties properties) {
		rowProperties = properties;
	}

	public TableProperties2 getTableProperties() {
		return tableProperties;
	}

	public void setTableProperties(TableProperties2 tableProperties) {
		this.tableProperties = tableProperties;
	}
	
    /**
     * output xml시 gridbefore, gridafter를 계산에 필요한 table의 grid col positions
     */
    public GridBounds getGridColPositions() {
       return this.gridColPositions;
    }
    
    /**
     * output xml시 gridbefore, gridafter를 계산에 필요한 table의 grid col positions 값을 저장 함.
     */
    public void setGridColPositions(GridBounds positions) {
		// One position is expected per visible cell edge, that is realCellCount + 1. The check
		// runs only when assertions are enabled.
		if (Assertions.ENABLED) {
			Assertions.check(positions.size() == this.realCellCount + 1,
					"gridColPos 값이 적절하지 않습니다.", true);
		}
		this.gridColPositions = positions;
    }

    /**
     * Rows always report non-empty. EmptyCellTwo and EmptyCellThree report true.
     */
    public boolean isEmpty() {
       return false;
    }
	
	/**
	 * Recounted from the current list, so it reflects cells removed after addCell.
	 */
	private int countVisibleCells() {
		int counter = 0;
		for (int i = 0; i < this.getCellCount(); i++) {
			HeaderFooterPart cell = this.cells.get(i);
			if (!cell.isPresent()) {
				counter++;
			}
		}
		return counter;
	}
}
