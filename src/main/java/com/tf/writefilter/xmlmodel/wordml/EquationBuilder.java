package com.tf.writefilter.xmlmodel.wordml;

import java.util.Vector;

import com.tf.writefilter.Debug;

/**
 * <b><code>EquationBuilder</code></b> is a utility class that
 * builds a Word equation field based on the information provided.  It returns
 * an array of <code>Run2</code> elements.
 */
public class EquationBuilder
{

	/**
	 * A fresh RunProperties is shared by the whole instruction. The result always has four runs.
	 */
	public static Run2[] buildEquationRuns(char[] chars)
	{
		return buildEquationRunsSingle(chars, new RunProperties());
	}

	/**
	 * rprs needs one entry per character, and run i takes rprs[i]. For "ab" this gives seven runs:
	 * begin, " EQ ", "\o\ac(", "a,", "b", ")", end.
	 */
	public static Run2[] buildEquationRunsStyled(char[] chars,
			RunProperties[] rprs)
	{
		if (Debug.enabled)
		{
			Debug.check(chars != null, "chars cannot be null...", true);
		}
		// Null chars returns null, not an empty array.
		if (chars == null)
		{
			return null;
		}
		if (Debug.enabled)
		{
			Debug.check(chars.length == rprs.length,
				"chars'  and rPr's number must be equal...", true);
		}
		Vector runs = new Vector();

		// field begin
		Run2 run = new Run2();
		run.addTextElement(new FieldChar(FieldChar.BEGIN));
		runs.add(run);

		// run with the field name
		run = new Run2();
		MarkerNode inst = new MarkerNode(75);
		inst.setText(" EQ ");
		run.addTextElement(inst);
		runs.add(run);

		// start of the equation instruction: \o\ac(
		run = new Run2();
		MarkerNode instText = new MarkerNode(20);
		instText.setText("\\o\\ac(");
		run.addTextElement(instText);
		runs.add(run);

		// one run per character with its own run properties,
		// followed by a comma except after the last character
		for (int i = 0; i < chars.length; i++)
		{
			run = new Run2();
			instText = new MarkerNode(75);
			instText.append(chars[i]);
			// No comma after the last character, so the list closes cleanly before ")".
			if (i < chars.length - 1)
			{
				instText.append(',');
			}
			run.addTextElement(instText);
			run.setRunProperties(rprs[i]);
			runs.add(run);
		}

		// closing parenthesis
		run = new Run2();
		instText = new MarkerNode(75);
		instText.append(')');
		run.addTextElement(instText);
		runs.add(run);

		// field end
		run = new Run2();
		run.addTextElement(new FieldChar(FieldChar.END));
		runs.add(run);

		Run2[] result = new Run2[runs.size()];
		for (int i = 0; i < runs.size(); i++)
		{
			result[i] = (Run2) runs.elementAt(i);
		}
		return result;

	}

	/**
	 * Always four runs, and rpr applies only to the instruction run. For "ab" the instruction is
	 * " EQ \o\ac(a,b)"; an empty array gives " EQ \o\ac()".
	 */
	public static Run2[] buildEquationRunsSingle(char[] chars,
			RunProperties rpr)
	{
		if (Debug.enabled)
		{
			Debug.check(chars != null, "chars cannot be null...", true);
		}
		if (chars == null)
		{
			return null;
		}
		Run2 run1, run2, run3, run4;
		// field begin
		run1 = new Run2();
		run1.addTextElement(new FieldChar(FieldChar.BEGIN));

		// run with the field name
		run2 = new Run2();
		MarkerNode inst = new MarkerNode(75);
		inst.setText(" EQ ");
		run2.addTextElement(inst);

		// whole equation instruction in one run: \o\ac(a,b,...)
		run3 = new Run2();
		MarkerNode instText = new MarkerNode(20);
		String text = "\\o\\ac(";		
		for (int i = 0; i < chars.length; i++)
		{
			text += chars[i]; 
			
			if (i != chars.length - 1)
			{
				text += ",";
			}
		}
		text += ")";
		
		instText.setText(text);
		
		run3.addTextElement(instText);
		run3.setRunProperties(rpr);

		// field end
		run4 = new Run2();
		run4.addTextElement(new FieldChar(FieldChar.END));

		Run2[] result = new Run2[4];
		result[0] = run1;
		result[1] = run2;
		result[2] = run3;
		result[3] = run4;
		return result;

	}
}
