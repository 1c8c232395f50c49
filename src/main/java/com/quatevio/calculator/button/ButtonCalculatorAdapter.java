/*
 * Binds ButtonCalculator constants to the Button views under one root view, and swaps which
 * constant a shared button stands for. The constructor links mutual alt pairs on the enum.
 * setOnButtonClickListener must run before initializeButtons, because that method attaches
 * whatever listener is held at that moment, tags each view with its constant and stores the given
 * array. Later calls search that stored array, which is the caller's own array and is changed in
 * place when keys swap, while clicks report the constant through the view tag.
 */
package com.quatevio.calculator.button;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class ButtonCalculatorAdapter {

	private View.OnClickListener onButtonClick;
	private View m_Context;
	private ButtonCalculator[] m_calculatorButtons;
	
	public ButtonCalculatorAdapter(View context) {

		m_Context = context;
		
		// Flag para indicar cuales tienen alt: SIN, ASIN, COS, ACOS, TAN, ATAN, OPEN, SAVE
		ButtonCalculator.SIN.hasAlt = true;
		ButtonCalculator.ASIN.hasAlt = true;
		ButtonCalculator.COS.hasAlt = true;
		ButtonCalculator.ACOS.hasAlt = true;
		ButtonCalculator.TAN.hasAlt = true;
		ButtonCalculator.ATAN.hasAlt = true;
		ButtonCalculator.OPEN.hasAlt = true;
		ButtonCalculator.SAVE.hasAlt = true;
		
		// Marking the conversion keys lets shiftButtons swap FT_IN_CONVERT with CM_MM_CONVERT and
		// IN_CONVERT with MM_CONVERT.
		ButtonCalculator.FT_IN_CONVERT.hasAlt = true;
		ButtonCalculator.IN_CONVERT.hasAlt = true;
		ButtonCalculator.CM_MM_CONVERT.hasAlt = true;
		ButtonCalculator.MM_CONVERT.hasAlt = true;

		// Inicializar cada uno de los alt		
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
		
		// Enum constants are single shared instances, so these writes affect every adapter; an
		// adapter built later on another view points getText for these keys at its own view.
		ButtonCalculator.SIN.m_context = context;
		ButtonCalculator.ASIN.m_context = context;
		ButtonCalculator.COS.m_context = context;
		ButtonCalculator.ACOS.m_context = context;
		ButtonCalculator.TAN.m_context = context;
		ButtonCalculator.ATAN.m_context = context;
		ButtonCalculator.OPEN.m_context = context;
		ButtonCalculator.SAVE.m_context = context;	
		
		ButtonCalculator.FT_IN_CONVERT.m_context = context;
		ButtonCalculator.CM_MM_CONVERT.m_context = context;
		ButtonCalculator.IN_CONVERT.m_context = context;
		ButtonCalculator.MM_CONVERT.m_context = context;
	}
	
	public void setOnButtonClickListener(View.OnClickListener onButtonClick) 
	{
		this.onButtonClick = onButtonClick;
	}

	/**
	 * Each constant gets m_context before getText runs on it, including when its view is missing
	 * and only its text is logged.
	 */
	public void initializeButtons(ButtonCalculator[] buttons) 
	{
		m_calculatorButtons = buttons;
		
		for (ButtonCalculator buttonCalculator : buttons) 
		{
			buttonCalculator.m_context = m_Context;
			Button btn = (Button) m_Context.findViewById(buttonCalculator.m_Id);
			if (btn != null) {
				btn.setTag(buttonCalculator);
				btn.setOnClickListener(onButtonClick);
				
				if (buttonCalculator.enabled)
					btn.setText(buttonCalculator.getText());
				else
					btn.setText("");
			} else {
				Log.d("ImperialCalculator", buttonCalculator.getText().toString());
			}
		}
	}

	/**
	 * A highlight of true paints a lighter grey and false a darker grey; either replaces any
	 * drawable background.
	 */
	public void setButtonPressed(ButtonCalculator button, boolean highlight) {
		Button btn = (Button) m_Context.findViewById(button.m_Id);
		if (highlight)
			btn.setBackgroundColor(Color.rgb(107, 107, 107));
		else
			btn.setBackgroundColor(Color.rgb(59, 59, 59));
	}	
	
	/**
	 * Replaces only the first slot holding current; if current is not in the array, nothing
	 * changes. The enabled flag and drawable are left as they are.
	 */
	public void changeButtons(ButtonCalculator current, ButtonCalculator desired) 
	{
		for (int i = 0; i < m_calculatorButtons.length; i++) 
		{
			if (m_calculatorButtons[i] == current) {
				m_calculatorButtons[i] = desired;				
				Button btn = (Button) m_Context.findViewById(current.m_Id);
				btn.setTag(desired);
				btn.setText(desired.getText());
				break;
			}
		}
	}
	
	public void enableButton(ButtonCalculator current) 
	{
		for (int i = 0; i < m_calculatorButtons.length; i++) 
		{
			// Matches by view id rather than by constant, so enabling CM replaces FT in the shared
			// button_ft slot and shows CM's text.
			if (m_calculatorButtons[i].m_Id == current.m_Id) {
				current.enabled = true;
				m_calculatorButtons[i] = current;			
				Button btn = (Button) m_Context.findViewById(current.m_Id);
				btn.setTag(current);
				
				if (current.m_DrawableId != -1)
				{
					btn.setBackgroundResource(current.m_DrawableId);
				}					
				
				btn.setText(current.getText());
				break;
			}
		}
	}

	public void disableButton(ButtonCalculator current) 
	{
		// Only the flag and the text change; the array slot and view tag keep this constant, so
		// its button still reports it when clicked.
		current.enabled = false;
		Button btn = (Button) m_Context.findViewById(current.m_Id);
		btn.setText("");
	}
	
	//Shift button current
	public void shiftButton(ButtonCalculator current) 
	{
		// Shows current.alt through the view's tag and text but leaves the array slot as current,
		// so shiftButtons and changeButtons still find current there.
		for (int i = 0; i < m_calculatorButtons.length; i++) 
		{
			if (m_calculatorButtons[i] == current) 
			{
				Button btn = (Button) m_Context.findViewById(current.m_Id);
				btn.setTag(current.alt);
				
				if (current.m_DrawableId != -1)
				{
					btn.setBackgroundResource(current.alt.m_DrawableId);
				}						
				
				btn.setText(current.alt.getText());
			}
		}
	}
	
	public void shiftButtons() 
	{
		for (int i = 0; i < m_calculatorButtons.length; i++) 
		{
			ButtonCalculator current = m_calculatorButtons[i];
			// Example: the array {SIN, NUM1, TAN} becomes {ASIN, NUM1, ATAN}, and because alt
			// pairs point at each other, a second call restores the original keys. Disabled keys
			// are skipped.
			if (current.hasAlt && current.enabled)
			{													
				Button btn = (Button) m_Context.findViewById(current.m_Id);
				m_calculatorButtons[i] = current.alt;
				btn.setTag(current.alt);
				
				if (current.m_DrawableId != -1)
				{
					btn.setBackgroundResource(current.alt.m_DrawableId);
				}					

				btn.setText(current.alt.getText());				
			}
		}
	}
}
