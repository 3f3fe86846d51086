package libreria.table.model;

import java.util.Comparator;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/*
 * Implementa il TableModel di default con la possibilit di ordinare
 * le righe della tabella mediante l'ordinamento di un indirizzario
 * utilizzato per propagare la colonna ai metodi che gestiscono i valori.
 */


// classe //
public class TableModelSort extends DefaultTableModel {

	/**
	 * One comparator per column, by index; built lazily from row 0 when null.
	 */
	private Vector comparatori = null;
	/**
	 * Direction of the next sort; flipped after every sort, whatever the column.
	 */
	private boolean crescente = true;
	/**
	 * View row i shows model row indexes[i]; sorting permutes this, never the data.
	 */
	private Vector indexes = null;
	/**
	 * One flag for every cell; false until setCellsEditable is called.
	 */
	private boolean isCellEditable;


	// costruttori //
	public TableModelSort				() 						        { super(); }
	public TableModelSort				(Object[][] data, Object[] columnNames)     { super(data, columnNames); }
	public TableModelSort	(Object[][] data, Object[] columnNames, Comparator[] comparatori) {

            super(data, columnNames);
            // convertToVector gives null for a null array, so comparators are then built lazily.
            this.comparatori = convertToVector(comparatori);
	}
	public TableModelSort				(Object[] columnNames, int rows) 	        { super(columnNames, rows); }
	public TableModelSort				(int rows, int columns) 		        { super (rows, columns); }
	public TableModelSort				(Vector columnNames, int rows) 	        { super(columnNames, rows); }
	public TableModelSort				(Vector columnNames, int rows, Vector comparatori) {

            super(columnNames, rows);
            // The Vector is kept as passed, so later changes by the caller show up here.
            this.comparatori = comparatori;
	}
	public TableModelSort				(Vector data, Vector columnNames) 	{ super (data, columnNames); }
	public TableModelSort                           (Vector data, Vector columnNames, Vector comparatori) {

            super(data, columnNames);
            this.comparatori = comparatori;
	}

	// metodi private //
	private Comparator comparatorForType (Object obj) {

            // Picks a comparator from the runtime type of a sample cell. A null sample matches no
            // instanceof and gets the toString comparator. Every comparator treats a null as equal
            // to anything.
            Comparator com = null;

            // numeri //
            if (obj instanceof Number) {

                com  = new Comparator() {

                    public int compare(Object obj1, Object obj2) {

                        if (obj1 == null || obj2 == null) return 0;

                        // Via doubleValue, NaN compares equal to everything, and large longs may
                        // tie, e.g. 9007199254740993L and 9007199254740992L.
                        double d1 = ((Number)obj1).doubleValue();
                        double d2 = ((Number)obj2).doubleValue();

                        if (d1 < d2)  return -1;

                        else if (d1 > d2)  return 1;
                        else return 0;
                    }

                };

            // Stringhe //
            } else if (obj instanceof String) {

                com = new Comparator() {

                    public int compare(Object obj1, Object obj2) {

                        if (obj1 == null || obj2 == null) return 0;

                        // Case-sensitive, by UTF-16 code unit: "Z" sorts before "a".
                        int i = ((String)obj1).compareTo((String)obj2);

                        if (i < 0)  return -1;

                        else if (i > 0)  return 1;
                        else return 0;
                    }

                };

            // Date //
            } else if (obj instanceof Date) {

                com  = new Comparator() {

                    public int compare(Object obj1, Object obj2) {

                        if (obj1 == null || obj2 == null) return 0;

                        long millis1 = ((Date)obj1).getTime();
                        long millis2 = ((Date)obj2).getTime();

                        if (millis1 < millis2)  return -1;

                        else if (millis1 > millis2)  return 1;
                        else return 0;
                    }

                };

            // Booleani //
            } else if (obj instanceof Boolean) {

                com  = new Comparator() {

                    public int compare(Object obj1, Object obj2) {

                        if (obj1 == null || obj2 == null) return 0;

                        boolean b1 = ((Boolean)obj1).booleanValue();
                        boolean b2 = ((Boolean)obj2).booleanValue();

                        if (b1 == b2)  return 0;

                        // If either one is true then whichever is
                        // true will be greater.
                        else if (b1)  return 1; 	// T > F

                        return -1; 			// F < T
                    }

                };

            // Else, sort by String representation of the Objects.
            } else {

                com  = new Comparator() {

                    public int compare(Object obj1, Object obj2) {

                        if (obj1 == null || obj2 == null) return 0;

                        // Fallback for other types and null samples; as text, "10" sorts before
                        // "9".
                        int i = obj1.toString().compareTo(obj2.toString());

                        if (i < 0) return -1;

                        else if (i > 0) return 1;
                        else return 0;
                    }

                };

            }

            return com;
	}

        // metodi private //
        private int elementAtIndexes(int rigaSelezionata) {

            // Maps a view row to its model row; builds indexes on first use.
            return ((Integer)getIndexes().elementAt(rigaSelezionata)).intValue();
        }

        private int getColumnIndex(String columnName) {

            int index = -1;

            for(int i=0; i < getColumnCount(); i++) {
                if(getColumnName(i).equals(columnName)) {
                    index = i;
                    // Ends the loop at the first match; -1 when no column has that name.
                    i = getColumnCount();
                }
            }

            return index;
        }

        private Vector getComparatori() {

            // genera inserendo i corrispettivi oggetti (uno x colonna)
            //in base al tipo di elemento reperito dalla tabella
            if (comparatori == null) {

                comparatori = new Vector();

                for (int i = 0; i < getColumnCount(); i++) {

                    // Row 0 must exist; its cell types choose every column's comparator.
                    comparatori.addElement(comparatorForType(getValueAt(0, i)));
                }
              // quando si data la colonna
            // devesi inserire il corrispettivo comparatore
            } else if(comparatori.size() < getColumnCount())  {

                // One comparator for each added column, from that column's row-0 value.
                for (int i = comparatori.size(); i < getColumnCount(); i++) {
                    comparatori.addElement(comparatorForType(getValueAt(0, i)));
                }
            }

            // se il vettore  non  nullo
            // lo restituisce
            return comparatori;
        }

	private Vector getIndexes() {


            // Genera solamente la struttura dati
            //della sequenza di interi a partire da 0 fino alla
            //lunghezza delle righe
            // le propaga poi al metodo getValueAt insieme al numero colonna
            if (indexes == null) {

                indexes = new Vector();

                for (int i = 0; i < getRowCount(); i++) {
                    // Identity mapping: view row i is model row i until a sort.
                    indexes.addElement(new Integer(i));
                }
            // se c' un valore da aggiungere
            } else if(indexes.size() < getRowCount()) {

                // Adds one entry for each added model row.
                for (int i = indexes.size(); i < getRowCount(); i++) {
                    indexes.addElement(new Integer (i));
                }

            // se c' un valore da togliere
            } else {

                // Drops the entries of model rows that are gone, wherever a sort has put them.
                for(int i=indexes.size()-1; indexes.size() > getRowCount(); i--) {

                    if (((Integer)indexes.elementAt(i)).intValue() >= getRowCount())
                        indexes.removeElementAt(i);
                }

            }

            // se l'indirizzario  nullo
            // restituir  un vettore di tanti elementi quante le righe effettive della tabella
            return indexes;
	}

	// ridefinizione metodi public //
	public Object getValueAt (int rigaSelezionata, int columnIndex) {

            // Every read goes through the permutation, so callers see sorted order.
            return super.getValueAt(elementAtIndexes(rigaSelezionata), columnIndex);
	}

	public boolean isCellEditable(int riga, int colonna) {

            return isCellEditable;
	}

	// metodi private //
	private void quickSort(Vector indexes, int i, int j, int colonnaOrdinata, boolean ascendente, Comparator comp) {

            // intervallo di un solo elemento o vuoto: niente da ordinare
            if (j > i) {

            int pivote = (i+j)/2;

            // The pivot value is fetched before partitioning, so later swaps of its index don't
            // change it.
            Object theElement = getValueAt(pivote, colonnaOrdinata);

            int iter1 = i;
            int iter2 = j;

            // Hoare-style partition; the descending branch mirrors it with the comparisons
            // reversed.
            if (ascendente == true) {

                while (iter1 <= iter2)    {

                    while ( (iter1 < j) && ( comp.compare (getValueAt(iter1,colonnaOrdinata),theElement) < 0) ) {

                        iter1++;
                    }

                    while ( (iter2 > i) && ( comp.compare (getValueAt(iter2,colonnaOrdinata),theElement) > 0) ) {

                        iter2--;
                    }

                    if (iter1 <= iter2)   {

                        // Equal values are not swapped, but both cursors still advance.
                        if ( comp.compare (getValueAt(iter1,colonnaOrdinata),getValueAt(iter2,colonnaOrdinata)) != 0 ) {

                            //
                            // se sono 2 elementi diversi
                            // o se sono perlomeno
                         // da spostare.
                            swap(indexes, iter1, iter2);
                        }

                        iter1++;
                        iter2--;
                    }

                }

            } else {

                while (iter1 <= iter2)    {

                    while ( (iter1 < j) && ( comp.compare (getValueAt(iter1,colonnaOrdinata),theElement) > 0) ) {

                        iter1++;
                    }

                    while ( (iter2 > i) && ( comp.compare (getValueAt(iter2,colonnaOrdinata),theElement) < 0) ) {

                        iter2--;
                    }

                    if (iter1 <= iter2)   {

                        if ( comp.compare (getValueAt(iter1,colonnaOrdinata),getValueAt(iter2,colonnaOrdinata)) != 0 ) {

                            // se sono 2 elementi diversi
                            // o se sono perlomeno
                         // da spostare.
                            swap(indexes,iter1,iter2);
                        }

                        iter1++;
                        iter2--;
                    }

                }
            }

            // Recurse on both parts; ranges of one element stop at the j > i test.
            if (i < iter2)
                quickSort(indexes, i, iter2, colonnaOrdinata, ascendente, comp);
            if (iter1 < j) quickSort(indexes, iter1, j, colonnaOrdinata, ascendente, comp);
            }
	}

	// metodi public //
	public void removeRow(int rowIndex) {

	    // Convert the view row to a model row before removing.
	    int riga = rowIndex;
	    rowIndex = elementAtIndexes(rowIndex);
            indexes.removeElementAt(riga);
            // The model rows after the removed one move up by one.
            for (int i = 0; i < indexes.size(); i++) {
                int indice = ((Integer)indexes.elementAt(i)).intValue();
                if (indice > rowIndex)
                    indexes.setElementAt(new Integer(indice - 1), i);
            }
            super.removeRow(rowIndex);
	    fireTableDataChanged();
	}

	// metodi per settare le propriet
        // dichiarate come privati //
	public void setCellsEditable(boolean editable) {

            isCellEditable = editable;
	}

        // metodi per definire un comparatore per colonna //
	public void setComparator(Comparator newC, int colonna) {

            // Indexes at or past the comparator count are ignored.
            if (colonna < getComparatori().size()) {

                getComparatori().setElementAt(newC, colonna);
            }

	}

        public void setComparator(Comparator newC, String nameColumn) {

	    setComparator(newC, getColumnIndex(nameColumn));
	}

        // metodi per definire una lista di comparatori //
	public void setComparators(Comparator[] allComparators) {

            // Replaces all comparators; a null array means they are rebuilt lazily on the next
            // sort.
            comparatori = convertToVector(allComparators);
	}

	public void setComparators(Vector allComparators) {

            comparatori = allComparators;
	}

        // metodi per definire i dati del modello //
	public void setDataVector(Object[][] newData, Object[] columnNames,	Comparator[] comparatori) {

            super.setDataVector(newData, columnNames);

            this.comparatori = convertToVector(comparatori);
	}

	public void setDataVector(Vector newData, Vector columnNames, Vector comparatori) {

            super.setDataVector(newData, columnNames);
            this.comparatori = comparatori;
	}

        // metodi per settare un valore //
	public void setValueAt(Object aValue, int riga, int colonna) {

            // Writes to the model row shown at this view row.
            super.setValueAt(aValue, elementAtIndexes(riga), colonna);
	}

        // metodi per ordinare la tabella //
	public void sort(int colonna) {

            // An empty model is left untouched and the direction is not flipped.
            if (getRowCount() > 0) {

                // This is the same Vector getValueAt reads, so swaps are seen during the sort
                // itself.
                quickSort(getIndexes(),
                          0,
                          getIndexes().size()-1,
                          colonna,
                          crescente,
                          (Comparator)getComparatori().elementAt(colonna)
                         );

                // alterna il flag tra cres., desc. //
                crescente = !crescente;
                fireTableDataChanged();
            }

	}

	private void swap(Vector v, int i, int j) {

            Object temp = v.elementAt(i);

            v.setElementAt(v.elementAt(j), i);
            v.setElementAt(temp, j);
	}

}
