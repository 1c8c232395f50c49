<html><body>
<p><a href="pipefitter://miscfittingdata">Fitting Data</a></p>
<p><a href="pipefitter://calculate2fittings">Fitting Data Back to Back</a></p>
<p><a href="pipefitter://miscsquare">Square Fitup</a></p>
<p><a href="pipefitter://misc90oddsquare">90 Square Fitup</a></p>
</body></html>
