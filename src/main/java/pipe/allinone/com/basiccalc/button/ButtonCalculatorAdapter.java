/*
 * Binds ButtonCalculator constants to their Button views in a root view and swaps which constant a
 * view shows. The constructor links the alternate pairs and gives them the root as context.
 * setOnButtonClickListener must come before initializeButtons, because the listener is attached
 * only during that loop. initializeButtons keeps the caller's array as the record of which
 * constant fills each slot, and changeButtons, enableButton and shiftButtons write into it. Each
 * view's tag holds its current constant, so a click handler can tell which key it is.
 */
package pipe.allinone.com.basiccalc.button;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class ButtonCalculatorAdapter
{
	
	private View m_Context;
	private View.OnClickListener onButtonClick;

	private ButtonCalculator[] m_calculatorButtons;
	
	public ButtonCalculatorAdapter ( View root)
	{
		m_Context = root;
		
		// These flags and links are static enum state, so building a second adapter sets them
		// again to the same values.
		ButtonCalculator.SIN.hasAlt = true;
		ButtonCalculator.ASIN.hasAlt = true;
		ButtonCalculator.COS.hasAlt = true;
		ButtonCalculator.ACOS.hasAlt = true;
		ButtonCalculator.TAN.hasAlt = true;
		ButtonCalculator.ATAN.hasAlt = true;
		ButtonCalculator.OPEN.hasAlt = true;
		ButtonCalculator.SAVE.hasAlt = true;
        ButtonCalculator.FT_IN_CONVERT.hasAlt = true;
        ButtonCalculator.IN_CONVERT.hasAlt = true;
        ButtonCalculator.CM_MM_CONVERT.hasAlt = true;
        ButtonCalculator.MM_CONVERT.hasAlt = true;

	
		ButtonCalculator.SIN.alt = ButtonCalculator.ASIN;
		ButtonCalculator.ASIN.alt = ButtonCalculator.SIN;
		ButtonCalculator.COS.alt = ButtonCalculator.ACOS;
		ButtonCalculator.ACOS.alt = ButtonCalculator.COS;
		ButtonCalculator.TAN.alt = ButtonCalculator.ATAN;
		ButtonCalculator.ATAN.alt = ButtonCalculator.TAN;
		ButtonCalculator.OPEN.alt = ButtonCalculator.SAVE;
		ButtonCalculator.SAVE.alt = ButtonCalculator.OPEN;

        ButtonCalculator.FT_IN_CONVERT.alt = ButtonCalculator.CM_MM_CONVERT;
        ButtonCalculator.CM_MM_CONVERT.alt = ButtonCalculator.FT_IN_CONVERT;
        ButtonCalculator.IN_CONVERT.alt = ButtonCalculator.MM_CONVERT;
        ButtonCalculator.MM_CONVERT.alt = ButtonCalculator.IN_CONVERT;

	
		// Alternates may not be in the array passed to initializeButtons, so they get a context
		// here so that getText works when they are swapped in.
		ButtonCalculator.SIN.m_context = root;
		ButtonCalculator.ASIN.m_context = root;
		ButtonCalculator.COS.m_context = root;
		ButtonCalculator.ACOS.m_context = root;
		ButtonCalculator.TAN.m_context = root;
		ButtonCalculator.ATAN.m_context = root;
		ButtonCalculator.OPEN.m_context = root;
		ButtonCalculator.SAVE.m_context = root;
        ButtonCalculator.FT_IN_CONVERT.m_context = root;
        ButtonCalculator.CM_MM_CONVERT.m_context = root;
        ButtonCalculator.IN_CONVERT.m_context = root;
        ButtonCalculator.MM_CONVERT.m_context = root;
   }
	
	public void setOnButtonClickListener(View.OnClickListener listener)
	{
		onButtonClick = listener;
	}
	
	public void initializeButtons (ButtonCalculator[] buttons)
	{
        m_calculatorButtons = buttons;
		for ( ButtonCalculator button : buttons)
		{
			button.m_context = m_Context;
			// A constant with no matching view is only logged by its label, and no listener or tag
			// is set for it.
			final Button but = (Button) m_Context.findViewById(button.m_Id);
			if ( but != null)
			{
				but.setTag( button);
				but.setOnClickListener(onButtonClick);

				if ( button.enabled)
					but.setText(button.getText());
				else
					but.setText("");
			}
			else
			{
				Log.d("ImperialCalculator", button.getText().toString());
			}
		}
	}
	
	public void setButtonPressed( ButtonCalculator button, boolean state)
	{
		Button but = (Button)m_Context.findViewById(button.m_Id);
		if (state)
		{
        	// A lighter grey marks the pressed state; the else branch sets the darker default.
        	but.setBackgroundColor(Color.rgb(107, 107, 107));
		}
		else
		{
			but.setBackgroundColor(Color.rgb(59, 59, 59));	
			
		}
		
	}
	public void changeButtons ( ButtonCalculator buttonOld, ButtonCalculator buttonNew)
	{
		// Matches by identity and replaces only the first occurrence; the view is looked up by the
		// old constant's id.
		for ( int i = 0; i < m_calculatorButtons.length; ++i)
		{
			if (m_calculatorButtons[i] == buttonOld)
			{
				m_calculatorButtons[i] = buttonNew;
				
				Button but = (Button) m_Context.findViewById(buttonOld.m_Id);
				but.setTag(buttonNew);
				but.setText(buttonNew.getText());
				break;
			}
		}
			
	}
	public void enableButton (ButtonCalculator button)
	{
		for ( int i = 0; i < m_calculatorButtons.length; ++i)
		{
			// Matches by view id, not identity, so enabling CM replaces whatever constant holds
			// the button_ft slot, such as FT.
			if (m_calculatorButtons[i].m_Id == button.m_Id)
			{
				button.enabled = true;
				m_calculatorButtons[i] = button;
				
				Button but = (Button) m_Context.findViewById(button.m_Id);
				but.setTag(button);
				if(button.m_DrawableId!=-1)
					but.setBackgroundResource(button.m_DrawableId);
				but.setText(button.getText());
				break;
			}
		}
	}
	
	/**
	 * The array is left as is; only the enabled flag and the label change.
	 */
	public void disableButton (ButtonCalculator button)
	{
		button.enabled = false;
		Button but = (Button) m_Context.findViewById(button.m_Id);
		but.setText("");
	}
	
    public void shiftButton (ButtonCalculator button)
    {
        for ( int i = 0; i < m_calculatorButtons.length; ++i)
        {
            // Unlike shiftButtons, this leaves the array entry unchanged, so only the view's tag,
            // text and background show the alternate.
            if(m_calculatorButtons[i]==button)
            {
            	Button but = (Button) m_Context.findViewById(button.m_Id);
                
                    but.setTag(button.alt);
                    // The background is replaced only when the current button has a drawable, and
                    // the alternate's drawable is used.
                    if(button.m_DrawableId!=-1)
						but.setBackgroundResource(button.alt.m_DrawableId);
                    
                    but.setText(button.alt.getText());
            }
        }
    }
    
	public void shiftButtons()
	{
		for ( int i = 0; i < m_calculatorButtons.length; ++i)
		{
			ButtonCalculator button = m_calculatorButtons[i];
			// Swaps every enabled paired key; since pairs point at each other, a second call
			// returns, for example, ASIN to SIN.
			if(button.hasAlt && button.enabled)
			{
				Button but = (Button) m_Context.findViewById(button.m_Id);
				m_calculatorButtons[i] = button.alt;
				but.setTag(button.alt);
				if(button.m_DrawableId!=-1)
					but.setBackgroundResource(button.alt.m_DrawableId);
				but.setText(button.alt.getText());
			}
		}
	}
	

}
